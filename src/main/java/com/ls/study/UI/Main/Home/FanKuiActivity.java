/*
 * Shows a pull-to-refresh list screen backed by News5Adapter, with a skeleton placeholder over the
 * list while content is held back. onCreate calls initAdapter to build the adapter and skeleton,
 * then setData, which after three seconds passes the key to the adapter and hides the skeleton; a
 * pull-to-refresh runs setData again. Tapping an item opens InfoActivity with the same key.
 * Tapping an item's contact button asks for confirmation and then opens the system dialer.
 */
package com.ls.study.UI.Main.Home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.ls.study.Adapter.News5Adapter;
import com.ls.study.R;
import com.ls.study.UI.Basic.BasicActivity;
import com.ls.study.UI.View.MyCancelDialog;

public class FanKuiActivity extends BasicActivity {

    private News5Adapter adapter;

    //骨架屏
    private RecyclerViewSkeletonScreen skeletonScreen;

    private TextView tv_title;
    private SwipeRefreshLayout srf_content;
    private RecyclerView rv_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fan_kui);

        findViewById(R.id.iv_back).setOnClickListener(this);

        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("货运大厅");
        srf_content = findViewById(R.id.srf_content);
        rv_content = findViewById(R.id.rv_content);

        // initAdapter must run first, because the delayed runnable in setData reads the adapter
        // and skeletonScreen fields that initAdapter assigns.
        initAdapter("1");
setData("1");

        srf_content.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        // A refresh does not show the skeleton again, so it only re-applies the key after the
        // delay; the spinner is stopped at once rather than when that update lands.
        srf_content.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
            showToast("已刷新");
            setData("1");
            srf_content.setRefreshing(false);
            }
        });
    }

    /**
     * Posts to the RecyclerView, so the update runs on the main thread 3000 ms later; the key
     * reaches the adapter before the placeholder rows are removed.
     */
    private void setData(final String key) {

        rv_content.postDelayed(new Runnable() {
            @Override
            public void run() {
            adapter.setIndex(key);
            //隐藏骨架屏
                skeletonScreen.hide();
            }
        }, 3000);

    }

    private void initAdapter(final String key) {

        rv_content.setLayoutManager(new LinearLayoutManager(this));
        // The listener captures the key given to initAdapter ("1"), so items always open
        // InfoActivity with that key, whatever later setData calls pass.
        adapter = new News5Adapter(this, new News5Adapter.OnItemClickListener() {
            @Override
            public void onClick(int position, View view) {
            switch (view.getId()){
                case R.id.ll_item:
                    startActivity(new Intent(FanKuiActivity.this,InfoActivity.class).putExtra("key",key));
                break;
                case R.id.tv_lianxi:
                    new MyCancelDialog(FanKuiActivity.this).builder()
                            .setTitle(getString(R.string.hint))
                            .setMsg("是否拨打： 150000000", R.color.black)
                            .setNegativeButton(getString(R.string.cancel), R.color.black, null)
                            .setPositiveButton(getString(R.string.confirm), R.color.white, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    callPhone("150000000");
                                }
                            })
                            .show();
                break;
            }
            }
        });


        // Binds the skeleton to rv_content: ten shimmering item_tab_adpter rows stand in for the
        // real adapter until hide() is called in setData.
        skeletonScreen = Skeleton.bind(rv_content)
                .shimmer(true)//是否开启动画
                .count(10)//数量
                .adapter(adapter)
                .load(R.layout.item_tab_adpter)
                .duration(2500)//动画的周期
                .color(R.color.f5)//颜色
                .frozen(true)
                .angle(30)
                .show();//开启
    }
    /**
     * ACTION_DIAL only opens the dialer with "tel:" plus the number filled in; the user still has
     * to place the call.
     */
    private void callPhone(String number) {
        Intent intent = new Intent();
//设置拨打电话的动作
        intent.setAction(Intent.ACTION_DIAL);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse("tel:" + number));
//开启系统拨号器
        startActivity(intent);
    }
    /**
     * Only the back button is registered with this listener in onCreate.
     */
    @Override
    public void onClick(View v) {
    switch (v.getId()){
        case R.id.iv_back:
            finish();
        break;

    }
    }
}
