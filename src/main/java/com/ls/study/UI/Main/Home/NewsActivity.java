/*
 * Shows the message list. A NewsInfoAdapter is attached, and a skeleton placeholder covers the
 * list for three seconds each time content is loaded. onCreate calls initAdapter and then
 * getContent, and a pull-to-refresh calls getContent again. The "mark all read" button passes "1"
 * to the adapter through setIndex.
 */
package com.ls.study.UI.Main.Home;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.ls.study.Adapter.NewsInfoAdapter;
import com.ls.study.R;
import com.ls.study.UI.Basic.BasicActivity;

public class NewsActivity extends BasicActivity {
    //骨架屏
    private RecyclerViewSkeletonScreen skeletonScreen;
    private NewsInfoAdapter newsInfoAdapter;
    private TextView tv_title;
    private TextView tv_right_btn;
    private SwipeRefreshLayout srf_content;
    private RecyclerView rv_content;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        findViewById(R.id.iv_back).setOnClickListener(this);

        tv_title = findViewById(R.id.tv_title);
        tv_right_btn = findViewById(R.id.tv_right_btn);

        tv_title.setText("消息");
        tv_right_btn.setText("全部已读");
        tv_right_btn.setOnClickListener(this);

        srf_content = findViewById(R.id.srf_content);
        rv_content = findViewById(R.id.rv_content);

        // Order matters: getContent hands newsInfoAdapter to the skeleton, so the adapter must
        // already exist.
        initAdapter();
        getContent();
        srf_content.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        srf_content.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                showToast("已刷新");
                // The spinner is cleared right away, while the new skeleton stays up for its full
                // three seconds.
                getContent();
                srf_content.setRefreshing(false);
            }
        });

    }

    /**
     * Binds a fresh skeleton on every call and stores it in the field. The runnable reads the
     * field when it runs three seconds later and hides the skeleton it finds there.
     */
    private void getContent() {
        skeletonScreen = Skeleton.bind(rv_content)
                .shimmer(true)//是否开启动画
                .count(10)//数量
                .adapter(newsInfoAdapter)
                .load(R.layout.load_item_newinfo)
                .duration(2500)//动画的周期
                .color(R.color.f5)//颜色
                .frozen(true)
                .angle(30)
                .show();//开启

        rv_content.postDelayed(new Runnable() {
            @Override
            public void run() {
             skeletonScreen.hide();
            }

        },3000);
    }

    private void initAdapter() {

        rv_content.setLayoutManager(new LinearLayoutManager(this));
        // Item clicks are accepted but do nothing on this screen.
        newsInfoAdapter = new NewsInfoAdapter(this, new NewsInfoAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, View view) {

            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            // Passes "1" to the adapter for the whole list in one call.
            case R.id.tv_right_btn:
                newsInfoAdapter.setIndex("1");
                break;
        }
    }
}
