/*
 * Post list adapter. Each map supplies an Integer drawable resource under "pic" and a String under
 * "content", bound into the row image and text, and every row reports taps with its position.
 */
package com.ls.study.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ls.study.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 论坛帖子：图片和内容
 */
public class News4Adapter extends BasicAdapter {

    /**
     * Starts empty, so getItemCount returns 0 until setData replaces the list and triggers a full
     * rebind.
     */
    private ArrayList<HashMap<String, Object>> data = new ArrayList<>();

    public News4Adapter(Context context, OnItemClickListener listener) {
        super(context, R.layout.load_item, listener);
    }

    public void setData(ArrayList<HashMap<String, Object>> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    protected void bindView(View view, int position) {
        ((ImageView) view.findViewById(R.id.iv_img)).setImageResource((Integer) data.get(position).get("pic"));
        ((TextView) view.findViewById(R.id.tv_text)).setText((String) data.get(position).get("content"));
        setClick(view, position);
    }
}
