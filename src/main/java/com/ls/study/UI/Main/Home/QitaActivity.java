/*
 * Hosts three tab pages, each an ItemFragment created with key "1", "2" or "3", under a title
 * taken from the "title" extra. initData refills the fragment and title lists, attaches them to
 * the ViewPager through ArticleAdapter, and links the TabLayout to the pager. The selected tab
 * gets the custom item_tab view, and a tab drops that view when it is unselected. position tracks
 * the index of the last selected tab.
 */
package com.ls.study.UI.Main.Home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ls.study.R;
import com.ls.study.UI.Basic.BasicActivity;
import com.ls.study.UI.Basic.BasicFragment;

import java.util.ArrayList;

public class QitaActivity extends BasicActivity {

    private TextView tv_title;
    private TabLayout mTabLayout;
    private ViewPager mVpContent;
    /**
     * Updated in onTabSelected each time the user picks a tab.
     */
    private int position;
    /**
     * Static, so every instance of this activity shares one list; initData clears it before adding
     * the three pages.
     */
    private static ArrayList<ItemFragment> mFragments = new ArrayList<>();

    private ArrayList<String> mTitles = new ArrayList<>();

    /**
     * Keys stored in each page's arguments, one per tab in the order the tabs are added.
     */
    public static final String LATEST = "1";
    public static final String ONGOING = "2";
    public static final String FINISHED = "3";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qi_ta);
        findViewById(R.id.iv_back).setOnClickListener(this);

        tv_title = findViewById(R.id.tv_title);
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        tv_title.setText(title);

        mTabLayout = findViewById(R.id.tl_my_article_title);
        mVpContent = findViewById(R.id.vp_content);

        initData();

    }




    private void initData() {
        // Without these clears the static list would keep growing on each launch, for example to
        // six fragments on the second launch, while getCount would report all of them.
        mFragments.clear();
        mTitles.clear();
        mFragments.add(ItemFragment.newInstance(LATEST));
        mFragments.add(ItemFragment.newInstance(ONGOING));
        mFragments.add(ItemFragment.newInstance(FINISHED));

        mTitles.add("最新咨询");
        mTitles.add("正在咨询");
        mTitles.add("咨询结束");

        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        // A limit of 3 covers every other page from any position, so all three fragments stay
        // alive while the user swipes.
        mVpContent.setOffscreenPageLimit(3);
        mVpContent.setAdapter(new ArticleAdapter(getSupportFragmentManager()));
        mTabLayout.setupWithViewPager(mVpContent);


        // The listener below only fires on later changes, so the tab selected after
        // setupWithViewPager (the first one) gets its custom view here.
        TabLayout.Tab tab = mTabLayout.getTabAt(mTabLayout.getSelectedTabPosition());
        tab.setCustomView(R.layout.item_tab);
        TextView textView = tab.getCustomView().findViewById(R.id.tv_tab);
        textView.setText(tab.getText());
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The custom view replaces the default label, so the tab text is copied into
                // tv_tab each time.
                tab.setCustomView(R.layout.item_tab);
                TextView textView= tab.getCustomView().findViewById(R.id.tv_tab);
                textView.setText(tab.getText().toString());
                position = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Removing the custom view returns the tab to its default look.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
        }

    }

    /**
     * Non-static, so it reads this activity's lists. Pages and titles are matched by index, so
     * mFragments and mTitles must stay the same length and order.
     */
    public class ArticleAdapter extends FragmentPagerAdapter {
        public ArticleAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }
    }

    /**
     * newInstance stores the key in the arguments bundle, which the framework restores when the
     * fragment is recreated. initView inflates fragment_list_2 without reading the key.
     */
    public static class ItemFragment extends BasicFragment {

        public static ItemFragment newInstance(String key) {
            Bundle args = new Bundle();
            args.putString("key", key);
            ItemFragment fragment = new ItemFragment();
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(R.layout.fragment_list_2, container, false);
        }

        @Override
        public void reShow() {

        }

        @Override
        public void onClick(View v) {

        }
    }
}
