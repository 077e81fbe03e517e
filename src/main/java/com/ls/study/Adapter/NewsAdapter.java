/*
 * Category adapter. Glide loads each map's "imgs" value into the row image, and the "name" string
 * goes into the text. The list reference passed in is kept, so later edits to it appear only after
 * a notify call on the adapter.
 */
package com.ls.study.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ls.study.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 论坛分类：网络图片和名称
 */
public class NewsAdapter extends BasicAdapter {

    private ArrayList<HashMap<String, Object>> data;

    public NewsAdapter(Context context, ArrayList<HashMap<String, Object>> data, OnItemClickListener listener) {
        super(context, R.layout.item_category, listener);
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    protected void bindView(View view, int position) {
        Glide.with(context).load(data.get(position).get("imgs")).into((ImageView) view.findViewById(R.id.iv_img));
        ((TextView) view.findViewById(R.id.tv_text)).setText((String) data.get(position).get("name"));
        setClick(view, position);
    }
}
