/*
 * Freight order adapter over a fixed array of five order strings. It reports zero rows until
 * setIndex gives a non-null status, and then shows all five.
 */
package com.ls.study.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ls.study.R;

/**
 * 货运大厅的订单
 */
public class News5Adapter extends BasicAdapter {

    private String[] orders = new String[]{"北京 → 上海  钢材 20吨",
            "广州 → 深圳  家具 5吨",
            "成都 → 重庆  水泥 30吨",
            "杭州 → 南京  蔬菜 8吨",
            "武汉 → 长沙  日用品 12吨"};
    //订单状态，设置后才显示订单
    private String index;

    public News5Adapter(Context context, OnItemClickListener listener) {
        super(context, R.layout.item_tab_adpter, listener);
    }

    public void setIndex(String index) {
        this.index = index;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return index == null ? 0 : orders.length;
    }

    @Override
    protected void bindView(View view, int position) {
        ((TextView) view.findViewById(R.id.tv_name)).setText(orders[position]);
        // The row container and the contact button both report the same position, so the listener
        // tells them apart by the view it receives.
        setClick(view.findViewById(R.id.ll_item), position);
        setClick(view.findViewById(R.id.tv_lianxi), position);
    }
}
