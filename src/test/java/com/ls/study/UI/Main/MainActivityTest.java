/*
 * Robolectric tests for MainActivity. The bottom bar must show exactly one page at a time, also
 * after the activity is recreated, and each home entry must start its screen with the expected
 * extra.
 */
package com.ls.study.UI.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.ls.study.R;
import com.ls.study.UI.Main.Home.FanKuiActivity;
import com.ls.study.UI.Main.Home.HomeFragment;
import com.ls.study.UI.Main.Home.NewsActivity;
import com.ls.study.UI.Main.Home.QitaActivity;
import com.ls.study.UI.Main.Home.ShenFenActivity;
import com.ls.study.UI.Main.Publication.PublicationFragment;
import com.ls.study.UI.Main.RegProgramme.RegProgrammeFragment;
import com.ls.study.UI.Main.Shopping.NotificationActivity;
import com.ls.study.UI.Main.Shopping.ShoppingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Built fresh for each test, since JUnit creates a new instance of the class per test method.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    /**
     * Returns the single visible fragment and fails the test if a second one is visible at the
     * same time. It returns null when none is visible.
     */
    private static Fragment shown(MainActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        Fragment visible = null;
        for (Fragment fragment : fragments) {
            if (fragment.isVisible()) {
                assertEquals(null, visible);
                visible = fragment;
            }
        }
        return visible;
    }

    @Test
    public void startsOnHomeAndBottomBarSwitchesPages() {
        assertTrue(shown(activity) instanceof HomeFragment);
        // Tabs are clicked in an order that ends back on home, so a page shown again after being
        // hidden is checked as well.
        int[] tabs = {R.id.tv_publication, R.id.tv_reg, R.id.tv_shopping, R.id.tv_home};
        Class<?>[] pages = {PublicationFragment.class, RegProgrammeFragment.class, ShoppingFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            // Idling the main looper runs any posted work before the visible page is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(pages[i], shown(activity).getClass());
        }
    }

    @Test
    public void recreatedActivityShowsOnePageAtATime() {
        // recreate() rebuilds the activity with restored fragments, which is the case MainActivity
        // handles by looking its pages up by tag.
        MainActivity recreated = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        recreated.findViewById(R.id.tv_shopping).performClick();
        assertEquals(ShoppingFragment.class, shown(recreated).getClass());
    }

    @Test
    public void homeEntriesOpenTheirScreens() {
        int[] entries = {R.id.tv_huoyun, R.id.tv_news, R.id.tv_zixun, R.id.tv_shenfen, R.id.tv_new_news, R.id.tv_system_news};
        Class<?>[] screens = {FanKuiActivity.class, NewsActivity.class, QitaActivity.class, ShenFenActivity.class, NotificationActivity.class, NotificationActivity.class};
        String[] keys = {"key", "key", "title", "index", "type", "type"};
        // A null extra means the screen is started with nothing under that key, as for the freight
        // and message entries.
        String[] extras = {null, null, "咨询", "1", "1", "2"};
        for (int i = 0; i < entries.length; i++) {
            activity.findViewById(entries[i]).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            assertEquals(extras[i], intent.getStringExtra(keys[i]));
        }
    }
}
