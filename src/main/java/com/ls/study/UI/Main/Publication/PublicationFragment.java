/*
 * Builds a tab screen with a horizontal strip of the last six days and two buttons that each open
 * ShuLiangActivity. initView inflates the layout, wires both buttons to onClick, sets up the day
 * adapter and then has getDates fill titleData. Tapping a day marks it selected in the adapter and
 * shows a loading indicator for about 1.5 seconds. The two buttons pass the string extra "index"
 * as "1" or "2" to choose which statistic the activity shows.
 */
package com.ls.study.UI.Main.Publication;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ls.study.Adapter.News2Adapter;
import com.ls.study.R;
import com.ls.study.UI.Basic.BasicFragment;
import com.ls.study.utils.DateTimeUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class PublicationFragment extends BasicFragment {
    private TextView tv_ri_yue;
    private RecyclerView rv_title;
    private News2Adapter titleAdapter;
    private int year, month;
    /**
     * Backs News2Adapter: each map holds a day of month under "date" and a weekday string under
     * "riqi", oldest day first.
     */
    private ArrayList<HashMap<String, Object>> titleData = new ArrayList<>();
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_publication, null);
        view.findViewById(R.id.iv_dingdan).setOnClickListener(this);
        view.findViewById(R.id.iv_jiaoyi).setOnClickListener(this);
        rv_title = view.findViewById(R.id.rv_title);
        tv_ri_yue = view.findViewById(R.id.tv_ri_yue);
        // initAdapter runs before getDates, so the adapter is created while titleData is still
        // empty and the six entries are added to titleData afterwards.
        initAdapter();
        getDates();
        return view;
    }
    private void initAdapter() {
        rv_title.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        titleAdapter = new News2Adapter(getActivity(),titleData, new News2Adapter.OnItemClickListener() {
            @Override
            public void onClick(int index, View view) {
                // Only marks the tapped position as selected and runs the timed loading indicator;
                // no data is fetched.
                titleAdapter.setIndex(index);
                sleepLoading();
            }
        });
        rv_title.setAdapter(titleAdapter);
    }

    //生成最近几天的日期和星期数据
    public void getDates() {
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        // Calendar.MONTH counts from zero, so one is added; the month is not zero-padded, e.g.
        // year-3 rather than year-03.
        tv_ri_yue.setText(year+"-"+month);
        // i counts down from 5 to 0, giving six entries from five days ago up to today;
        // Calendar.add rolls across month and year ends, so the 2nd minus 5 days lands near the
        // end of the previous month.
        for (int i = 5; i >= 0; i--) {
            Calendar date = Calendar.getInstance();
            date.add(Calendar.DAY_OF_MONTH, -i);
            HashMap<String,Object> map = new HashMap<>();
            map.put("date",date.get(Calendar.DAY_OF_MONTH));
            // getEEEE receives a year-month-day string with one-based, unpadded month and day.
            map.put("riqi", DateTimeUtil.getEEEE(date.get(Calendar.YEAR)+"-"+(date.get(Calendar.MONTH)+1)+"-"+date.get(Calendar.DAY_OF_MONTH)));
            titleData.add(map);
        }

    }

    public void sleepLoading() {
        showLoading();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The wait runs on a new thread so the UI thread stays free while the
                    // indicator shows; an interrupt only shortens the wait before dismissLoading.
                    Thread.sleep(1500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                dismissLoading();
            }
        }).start();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_dingdan:
                // The extra is a string, "1" for order statistics and "2" for turnover, and
                // ShuLiangActivity compares it as a string.
                startActivity(new Intent(getActivity(), ShuLiangActivity.class).putExtra("index","1"));
                break;
            case R.id.iv_jiaoyi:
                startActivity(new Intent(getActivity(), ShuLiangActivity.class).putExtra("index","2"));
                break;
        }
    }

    @Override
    public void reShow() {
    }
}
