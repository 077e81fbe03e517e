/*
 * Robolectric tests for the screens reached from the home page: freight hall, order detail,
 * tracking, messages, consulting tabs and identity check. Each test starts an activity with a
 * single string extra and drives it with clicks, dialog buttons and pull-to-refresh from
 * ViewFinder. It then checks text, visibility, colours, toasts and the next started Intent. Some
 * lists are filled only after a delay, so those tests call idleFor before asserting on the
 * adapter.
 */
package com.ls.study.UI.Main.Home;

import static com.ls.study.ViewFinder.find;
import static com.ls.study.ViewFinder.inDialog;
import static com.ls.study.ViewFinder.pullToRefresh;
import static com.ls.study.ViewFinder.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.ls.study.Adapter.News5Adapter;
import com.ls.study.Adapter.NewsInfoAdapter;
import com.ls.study.R;
import com.ls.study.UI.Main.Publication.GongZuoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {

    /**
     * Builds the activity and runs it through create, start and resume with one string extra.
     * Tests that need no extra pass an empty key and value.
     */
    private static <T extends Activity> T start(Class<T> screen, String key, String value) {
        return Robolectric.buildActivity(screen, new Intent().putExtra(key, value)).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Shared check for the call-confirmation flow: the prompt must be showing, and confirming must
     * start an ACTION_DIAL intent whose data is a tel: URI for the prompted number.
     */
    private static void assertDials(Activity activity) {
        assertNotNull(inDialog("是否拨打： 150000000"));
        inDialog("确定").performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:150000000", dial.getDataString());
    }

    @Test
    public void freightHallShowsOrdersAfterSkeletonAndOpensThem() throws Exception {
        FanKuiActivity activity = start(FanKuiActivity.class, "", "");
        assertEquals("货运大厅", text(activity, R.id.tv_title));
        RecyclerView rv_content = activity.findViewById(R.id.rv_content);
        // Before the delay the list must not yet use News5Adapter. After idleFor(3000) it must,
        // with more than one row laid out.
        assertFalse(rv_content.getAdapter() instanceof News5Adapter);
        idleFor(3000);
        assertTrue(rv_content.getAdapter() instanceof News5Adapter);
        assertTrue(rv_content.getChildCount() > 1);

        // Tapping the body of the first row, position 0, must open the order detail with key "1".
        rv_content.getChildAt(0).findViewById(R.id.ll_item).performClick();
        Intent info = shadowOf(activity).getNextStartedActivity();
        assertEquals(InfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("1", info.getStringExtra("key"));

        // The contact button asks before dialing: cancelling must start nothing, while a second
        // tap that is then confirmed must dial.
        rv_content.getChildAt(1).findViewById(R.id.tv_lianxi).performClick();
        inDialog("取消").performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        rv_content.getChildAt(1).findViewById(R.id.tv_lianxi).performClick();
        assertDials(activity);

        pullToRefresh((SwipeRefreshLayout) activity.findViewById(R.id.srf_content));
        assertEquals("已刷新", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void orderDetailFollowsItsKey() {
        // Three keys cover three states. "1" is an open order with its action row and track
        // button. "5" is cancelled, with both hidden. "2" is awaiting delivery, and its reject
        // button asks for confirmation.
        InfoActivity open = start(InfoActivity.class, "key", "1");
        assertEquals("暂无接单", text(open, R.id.tv_name));
        assertEquals(View.VISIBLE, open.findViewById(R.id.ll_item).getVisibility());
        // The track button passes the same key on to ZhuiZongActivity.
        open.findViewById(R.id.tv_right_btn).performClick();
        Intent track = shadowOf(open).getNextStartedActivity();
        assertEquals(ZhuiZongActivity.class.getName(), track.getComponent().getClassName());
        assertEquals("1", track.getStringExtra("key"));
        open.findViewById(R.id.iv_phone).performClick();
        assertDials(open);
        // Accepting shows a confirmation dialog, and confirming it finishes the detail screen.
        open.findViewById(R.id.tv_jieshou).performClick();
        assertNotNull(inDialog("工作人员将与您联系，请保持电话畅通"));
        inDialog("确定").performClick();
        assertTrue(open.isFinishing());

        InfoActivity cancelled = start(InfoActivity.class, "key", "5");
        assertEquals("已取消", text(cancelled, R.id.tv_name));
        assertEquals(View.GONE, cancelled.findViewById(R.id.ll_item).getVisibility());
        assertEquals(View.GONE, cancelled.findViewById(R.id.tv_right_btn).getVisibility());
        InfoActivity delivering = start(InfoActivity.class, "key", "2");
        assertEquals("待配送", text(delivering, R.id.tv_name));
        delivering.findViewById(R.id.tv_jujue).performClick();
        assertNotNull(inDialog("将不会在接受此订单"));
    }

    @Test
    public void trackingMarksOnlyTheKeysStep() {
        // Key "3" must mark step 3 with a tick and a blue name. Step 2 must keep its number, and
        // later steps keep color_cd, which is checked on step 4's date.
        ZhuiZongActivity activity = start(ZhuiZongActivity.class, "key", "3");
        int blue = activity.getResources().getColor(R.color.blue);
        assertEquals("√", text(activity, R.id.tv_xuhao_3));
        assertEquals(blue, ((TextView) activity.findViewById(R.id.tv_name_3)).getCurrentTextColor());
        assertEquals("2", text(activity, R.id.tv_xuhao_2));
        assertEquals(activity.getResources().getColor(R.color.color_cd), ((TextView) activity.findViewById(R.id.tv_date_4)).getCurrentTextColor());
    }

    @Test
    public void messagesCanAllBeMarkedRead() throws Exception {
        NewsActivity activity = start(NewsActivity.class, "", "");
        RecyclerView rv_content = activity.findViewById(R.id.rv_content);
        idleFor(3000);
        assertTrue(rv_content.getAdapter() instanceof NewsInfoAdapter);
        assertNotNull(find(rv_content, "未读"));
        // The right title-bar button must turn every 未读 label into 已读, which is what
        // NewsInfoAdapter shows once its index becomes "1".
        activity.findViewById(R.id.tv_right_btn).performClick();
        idleFor(0);
        assertNull(find(rv_content, "未读"));
        assertNotNull(find(rv_content, "已读"));

        // Refreshing removes the adapter until the delay passes again, so the list is rebuilt
        // rather than rebound in place.
        pullToRefresh((SwipeRefreshLayout) activity.findViewById(R.id.srf_content));
        assertFalse(rv_content.getAdapter() instanceof NewsInfoAdapter);
        idleFor(3000);
        assertTrue(rv_content.getAdapter() instanceof NewsInfoAdapter);
    }

    @Test
    public void consultingTabsCarryTheSelectedView() {
        QitaActivity activity = start(QitaActivity.class, "title", "咨询");
        assertEquals("咨询", text(activity, R.id.tv_title));
        TabLayout tabs = activity.findViewById(R.id.tl_my_article_title);
        assertEquals(3, tabs.getTabCount());
        assertEquals("最新咨询", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tv_tab)).getText());
        // After tab 2 is selected, tab 0 must have lost its custom view, so only the selected tab
        // carries one.
        tabs.getTabAt(2).select();
        assertNull(tabs.getTabAt(0).getCustomView());
        assertEquals("咨询结束", ((TextView) tabs.getTabAt(2).getCustomView().findViewById(R.id.tv_tab)).getText());
    }

    @Test
    public void identityCheckHasThreeOutcomes() {
        // With department and number filled in, an empty password gives the incomplete-data toast.
        // Password "123" shows the failure dialog and starts nothing. Password "1231232" opens the
        // work screen and passes index "1" along.
        ShenFenActivity activity = start(ShenFenActivity.class, "index", "1");
        ((TextView) activity.findViewById(R.id.ed_bumen)).setText("001");
        ((TextView) activity.findViewById(R.id.ed_number)).setText("147258");
        activity.findViewById(R.id.tv_send).performClick();
        assertEquals("请将数据填写完整", ShadowToast.getTextOfLatestToast());

        ((TextView) activity.findViewById(R.id.ed_pwd)).setText("123");
        activity.findViewById(R.id.tv_send).performClick();
        assertNotNull(inDialog("身份验证失败"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        ((TextView) activity.findViewById(R.id.ed_pwd)).setText("1231232");
        activity.findViewById(R.id.tv_send).performClick();
        Intent work = shadowOf(activity).getNextStartedActivity();
        assertEquals(GongZuoActivity.class.getName(), work.getComponent().getClassName());
        assertEquals("1", work.getStringExtra("index"));

        // The work screen is built from the exact Intent the check started, and its back icon must
        // then finish it.
        GongZuoActivity gongZuo = Robolectric.buildActivity(GongZuoActivity.class, work).setup().get();
        assertEquals("工作", text(gongZuo, R.id.tv_title));
        gongZuo.findViewById(R.id.iv_back).performClick();
        assertTrue(gongZuo.isFinishing());
    }
}
