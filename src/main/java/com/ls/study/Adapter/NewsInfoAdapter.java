/*
 * Message list adapter over five fixed titles. One shared index string sets every row's state
 * label together: "1" gives a grey-resource read label, and any other value gives a blue unread
 * label.
 */
package com.ls.study.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ls.study.R;

/**
 * 消息列表，index 为 "1" 时全部已读
 */
public class NewsInfoAdapter extends BasicAdapter {

    private String[] news = new String[]{"您有一条新的订单",
            "订单已完成配送",
            "系统维护通知",
            "您的咨询有了新的回复",
            "身份验证已通过"};
    /**
     * Starts at "0", so every row shows unread until setIndex("1"). A null index would throw in
     * bindView, because equals is called on it.
     */
    private String index = "0";

    public NewsInfoAdapter(Context context, OnItemClickListener listener) {
        super(context, R.layout.load_item_newinfo, listener);
    }

    public void setIndex(String index) {
        this.index = index;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return news.length;
    }

    @Override
    protected void bindView(View view, int position) {
        ((TextView) view.findViewById(R.id.tv_title)).setText(news[position]);
        TextView tv_state = view.findViewById(R.id.tv_state);
        tv_state.setText(index.equals("1") ? "已读" : "未读");
        tv_state.setTextColor(context.getResources().getColor(index.equals("1") ? R.color.color_9b : R.color.blue));
        setClick(view, position);
    }
}
