/*
 * Date strip adapter. Each row shows the map's "date" value through String.valueOf and its "riqi"
 * string. The row whose position equals index is drawn blue and all others black. setIndex moves
 * the highlight and rebinds every row, and tapping a row reports its position through the base
 * listener.
 */
package com.ls.study.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ls.study.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 日期和星期，选中的一天高亮
 */
public class News2Adapter extends BasicAdapter {

    private ArrayList<HashMap<String, Object>> data;
    /**
     * -1 matches no position, so no row is highlighted until setIndex is called.
     */
    private int index = -1;

    public News2Adapter(Context context, ArrayList<HashMap<String, Object>> data, OnItemClickListener listener) {
        super(context, R.layout.item_date, listener);
        this.data = data;
    }

    public void setIndex(int index) {
        this.index = index;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    protected void bindView(View view, int position) {
        TextView tv_date = view.findViewById(R.id.tv_date);
        TextView tv_riqi = view.findViewById(R.id.tv_riqi);
        tv_date.setText(String.valueOf(data.get(position).get("date")));
        tv_riqi.setText((String) data.get(position).get("riqi"));
        int color = context.getResources().getColor(position == index ? R.color.blue : R.color.black);
        tv_date.setTextColor(color);
        tv_riqi.setTextColor(color);
        setClick(view, position);
    }
}
