/*
 * Home page fragment. It inflates the home layout and routes six entry views to this fragment's
 * onClick. Each entry starts its own screen, some with one string extra.
 */
package com.ls.study.UI.Main.Home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ls.study.R;
import com.ls.study.UI.Basic.BasicFragment;
import com.ls.study.UI.Main.Shopping.NotificationActivity;

public class HomeFragment extends BasicFragment {

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        view.findViewById(R.id.tv_huoyun).setOnClickListener(this);
        view.findViewById(R.id.tv_news).setOnClickListener(this);
        view.findViewById(R.id.tv_zixun).setOnClickListener(this);
        view.findViewById(R.id.tv_shenfen).setOnClickListener(this);
        view.findViewById(R.id.tv_new_news).setOnClickListener(this);
        view.findViewById(R.id.tv_system_news).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_huoyun:
                // The freight hall entry opens FanKuiActivity with no extra.
                startActivity(new Intent(getActivity(), FanKuiActivity.class));
                break;
            case R.id.tv_news:
                startActivity(new Intent(getActivity(), NewsActivity.class));
                break;
            case R.id.tv_zixun:
                startActivity(new Intent(getActivity(), QitaActivity.class).putExtra("title", "咨询"));
                break;
            case R.id.tv_shenfen:
                startActivity(new Intent(getActivity(), ShenFenActivity.class).putExtra("index", "1"));
                break;
            case R.id.tv_new_news:
                // Both notice entries open NotificationActivity and differ only in the "type"
                // extra. In ForumTest, type "1" is titled as new messages and type "2" as system
                // messages.
                startActivity(new Intent(getActivity(), NotificationActivity.class).putExtra("type", "1"));
                break;
            case R.id.tv_system_news:
                startActivity(new Intent(getActivity(), NotificationActivity.class).putExtra("type", "2"));
                break;
        }
    }

    /**
     * Left empty, so returning to this tab refreshes nothing.
     */
    @Override
    public void reShow() {
    }
}
