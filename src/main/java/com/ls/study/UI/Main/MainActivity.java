/*
 * Main screen that hosts four page fragments in fl_content under a bottom bar of four tabs. Each
 * fragment is added once, tagged with its array index, and after that only shown or hidden, so
 * pages keep their state while switching. On recreation, the fragments the system restored are
 * found by tag and replace the fresh instances.
 */
package com.ls.study.UI.Main;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ls.study.R;
import com.ls.study.UI.Basic.BasicActivity;
import com.ls.study.UI.Basic.BasicFragment;
import com.ls.study.UI.Main.Home.HomeFragment;
import com.ls.study.UI.Main.Publication.PublicationFragment;
import com.ls.study.UI.Main.RegProgramme.RegProgrammeFragment;
import com.ls.study.UI.Main.Shopping.ShoppingFragment;

public class MainActivity extends BasicActivity {

    /**
     * Order matters: the array index, the position in tabs, the fragment tag and the number passed
     * to showFragment all refer to the same page.
     */
    private BasicFragment[] fragments = new BasicFragment[]{new HomeFragment(),
            new PublicationFragment(),
            new RegProgrammeFragment(),
            new ShoppingFragment()};
    private TextView[] tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        //重建时沿用系统恢复的页面
        for (int i = 0; i < fragments.length; i++) {
            // Without this swap, restored pages would stay in the container beside newly added
            // copies, and two pages could be visible at once.
            Fragment restored = getSupportFragmentManager().findFragmentByTag(String.valueOf(i));
            if (restored != null) {
                fragments[i] = (BasicFragment) restored;
            }
        }
        tabs = new TextView[]{findViewById(R.id.tv_home),
                findViewById(R.id.tv_publication),
                findViewById(R.id.tv_reg),
                findViewById(R.id.tv_shopping)};
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
        showFragment(0);
    }

    //只显示第 index 个页面
    private void showFragment(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // Tab colours are set in the same loop, so the selected tab turns blue and the rest
            // turn black.
            tabs[i].setTextColor(getResources().getColor(i == index ? R.color.blue : R.color.black));
            if (i == index) {
                if (fragments[i].isAdded()) {
                    transaction.show(fragments[i]);
                } else {
                    transaction.add(R.id.fl_content, fragments[i], String.valueOf(i));
                }
            } else if (fragments[i].isAdded()) {
                transaction.hide(fragments[i]);
            }
        }
        // commitNow applies the change synchronously, so isAdded is already accurate on the next
        // switch.
        transaction.commitNow();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_home:
                showFragment(0);
                break;
            case R.id.tv_publication:
                showFragment(1);
                break;
            case R.id.tv_reg:
                showFragment(2);
                break;
            case R.id.tv_shopping:
                showFragment(3);
                break;
        }
    }
}
