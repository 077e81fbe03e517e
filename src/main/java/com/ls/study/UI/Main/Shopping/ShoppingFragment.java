/*
 * Builds the shopping tab from three parts: a banner that cycles three remote images through
 * Glide, a horizontal news strip, and a vertical post list. The strip is filled at once from imgs
 * and name. The post list shows a 10-row shimmer placeholder for 3 seconds before its five items
 * appear. initAdapter must run before getNews and getContent, because both use the adapters it
 * creates. Pull-to-refresh rebuilds both adapters and reloads only the post list, so the strip
 * keeps the items already in data.
 */
package com.ls.study.UI.Main.Shopping;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.ls.study.Adapter.News4Adapter;
import com.ls.study.Adapter.NewsAdapter;
import com.ls.study.R;
import com.ls.study.UI.Basic.BasicFragment;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShoppingFragment extends BasicFragment {

    private SwipeRefreshLayout srf_content;
    private Banner banner;
    private RecyclerView rv_content;
    private RecyclerView rv_list;
    private NewsAdapter newsAdapter;
    private News4Adapter adapter;
    private RecyclerViewSkeletonScreen skeletonScreen;

    /**
     * data backs the news strip; listData is built by getContent and handed to the post adapter
     * after the delay.
     */
    private ArrayList<HashMap<String, Object>> data = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> listData = new ArrayList<>();

    /**
     * The length of imgs (5) bounds both fill loops, so name, content and the first five entries
     * of pic must line up with it index by index.
     */
    private String[] imgs = new String[]{
            "https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=2692826535,1697533805&fm=26&gp=0.jpg",
            "https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=1155094793,592129984&fm=26&gp=0.jpg",
            "https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=3053550073,2356582886&fm=26&gp=0.jpg",
            "https://ss0.bdstatic.com/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it/u=2086951763,433174687&fm=26&gp=0.jpg",
            "https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=1960548999,691692772&fm=26&gp=0.jpg"
    };

    /**
     * Six entries, but the loops read only indexes 0 to 4.
     */
    private int[] pic = new int[]{R.mipmap.ic_img,
            R.mipmap.ic_img,
            R.mipmap.ic_img,
            R.mipmap.ic_img,
            R.mipmap.ic_img,
            R.mipmap.ic_img
    };

    private String[] name = new String[]{"购物经验",
            "旅游达人",
            "运动健将",
            "影视娱乐",
            "餐饮美食"};

    private String[] content = new String[]{"你永远不知道守道德的人有多恐怖",
            "啦啦啦啦，这是条新的消息",
            "这也是条测试消息",
            "工作人员审核才能发表",
            "你好嘛，亲爱的业主们"};


    @Override
    public View initView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_shopping, null);

        view.findViewById(R.id.ll_send_tie_z).setOnClickListener(this);
        view.findViewById(R.id.ll_my_tie_z).setOnClickListener(this);

        srf_content = view.findViewById(R.id.srf_content);

        banner = view.findViewById(R.id.banner);
        rv_content = view.findViewById(R.id.rv_content);
        rv_list = view.findViewById(R.id.rv_list);

        //轮播图图片地址集合
        List<String> images = new ArrayList<>();
        images.add("https://ss2.bdstatic.com/70cFvnSh_Q1YnxGkpoWK1HF6hhy/it/u=3836010369,196474655&fm=26&gp=0.jpg");
        images.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1596516572935&di=acd774def0b1aa367b71448fe6268195&imgtype=0&src=http%3A%2F%2Fb.zol-img.com.cn%2Fdesk%2Fbizhi%2Fstart%2F4%2F138361564750.jpg");
        images.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1596516572938&di=46b306f0a8f322c089f4a7bfd919e91d&imgtype=0&src=http%3A%2F%2Fb-ssl.duitang.com%2Fuploads%2Fitem%2F201804%2F29%2F20180429070534_bpfvj.jpg");

        //设置图片集合
        banner.setImages(images);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置banner样式
        banner.setBannerStyle(1);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(6000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
        // Banner clicks are received but do nothing.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

            }
        });
        //banner设置方法全部调用完毕时最后调用
        banner.start();

        // The adapters are created first; getNews and getContent would otherwise use null adapter
        // fields.
        initAdapter();
        getNews();
        getContent();

        srf_content.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        srf_content.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                showToast("已刷新");
                // A new adapter is made here so that getContent binds the skeleton to it; getNews
                // is not run again, so the strip's data stays the same.
                initAdapter();
                getContent();
                srf_content.setRefreshing(false);
            }
        });

        return view;
    }

    /**
     * Clears listData and covers rv_list with 10 shimmering load_item rows. It then builds one map
     * per entry, and after 3000 ms gives the list to the adapter and hides the skeleton.
     */
    private void getContent() {
        listData.clear();
        skeletonScreen = Skeleton.bind(rv_list)
                .shimmer(true)
                .count(10)
                .adapter(adapter)
                .load(R.layout.load_item)
                .duration(2500)
                .color(R.color.f5)
                .frozen(true)
                .angle(30)
                .show();
        // For example, i = 1 puts pic ic_img, content "啦啦啦啦，这是条新的消息" and index 1 into the map;
        // imgs supplies only the count.
        for (int i = 0; i < imgs.length; i++) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("pic", pic[i]);
            map.put("content", content[i]);
            map.put("index", i);
            listData.add(map);
        }
        // The runnable reads the adapter and skeletonScreen fields when it runs, so it uses
        // whichever ones were set most recently, such as those made by a refresh.
        rv_list.postDelayed(new Runnable() {
            @Override
            public void run() {
                adapter.setData(listData);
                skeletonScreen.hide();
            }
        }, 3000);
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rv_content.setLayoutManager(layoutManager);
        // Position i opens NeiRongActivity with name[i] as its title and i as its index; for
        // example, position 3 opens "影视娱乐" showing content[3].
        newsAdapter = new NewsAdapter(getActivity(), data, new NewsAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, View view) {
                //跳转
                startActivity(new Intent(getActivity(), NeiRongActivity.class)
                        .putExtra("title", name[position])
                        .putExtra("index", position)
                );
            }
        });
        rv_content.setAdapter(newsAdapter);

        rv_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // the skeleton screen attaches this adapter to rv_list once hidden
        adapter = new News4Adapter(getActivity(), new News4Adapter.OnItemClickListener() {
            @Override
            public void onClick(int position, View view) {
                // Starts FaTieActivity without a title extra, unlike the send-post button.
                startActivity(new Intent(getActivity(), FaTieActivity.class));
            }
        });
    }

    /**
     * Rebuilds data with one map per image, holding its URL and its name, between showing and
     * dismissing the loading indicator; all of this runs in one pass.
     */
    private void getNews() {
        data.clear();
        showLoading();
        for (int i = 0; i < imgs.length; i++) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("imgs", imgs[i]);
            map.put("name", name[i]);
            data.add(map);
        }
        dismissLoading();
        // newsAdapter must already exist (from initAdapter); this redraws the strip from the
        // refilled data.
        newsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_send_tie_z://发布帖子
                startActivity(new Intent(getActivity(), FaTieActivity.class)
                        .putExtra("title", "发布帖子")
                );
                break;
            case R.id.ll_my_tie_z:// 我的帖子
                // No index extra is sent, so NeiRongActivity shows its image-only layout.
                startActivity(new Intent(getActivity(), NeiRongActivity.class)
                        .putExtra("title", "我的帖子")
                );
                break;
        }
    }

    @Override
    public void reShow() {

    }

    /**
     * Lets the banner load each image path through Glide into the banner's ImageView.
     */
    private class GlideImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }

    }
}
