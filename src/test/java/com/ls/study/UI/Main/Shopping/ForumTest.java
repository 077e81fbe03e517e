/*
 * Robolectric tests for the forum tab and its screens: the forum page with its banner, categories
 * and delayed post list, the post page in its two modes, post writing with tag highlighting, and
 * the notice screen's two types. Navigation is checked through the next started Intent, and each
 * Intent is asserted to target the expected class.
 */
package com.ls.study.UI.Main.Shopping;

import static com.ls.study.ViewFinder.find;
import static com.ls.study.ViewFinder.idleFor;
import static com.ls.study.ViewFinder.inDialog;
import static com.ls.study.ViewFinder.pullToRefresh;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ls.study.Adapter.News4Adapter;
import com.ls.study.R;
import com.ls.study.UI.Main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ForumTest {

    /**
     * Unlike the helper in HomeScreensTest, this takes a whole Intent, so tests can pass int
     * extras and several extras at once.
     */
    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Takes the next started Intent, fails if it targets another class, and returns it so callers
     * can check its extras.
     */
    private static Intent next(Activity activity, Class<?> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void forumPageShowsBannerCategoriesAndPosts() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The forum page is reached through the bottom bar's shopping tab, so this test runs
        // inside MainActivity.
        activity.findViewById(R.id.tv_shopping).performClick();
        idleFor(0);
        ViewGroup banner = activity.findViewById(R.id.banner);
        RecyclerView rv_list = activity.findViewById(R.id.rv_list);
        // The banner holds three pages from the start. The post list appears only after the delay,
        // with five posts.
        assertEquals(3, banner.getChildCount());
        assertFalse(rv_list.getAdapter() instanceof News4Adapter);
        idleFor(3000);
        assertEquals(5, rv_list.getAdapter().getItemCount());
        assertTrue(banner.getChildAt(0).isShown());
        // Another 3000 ms must move the banner from its first page to the second.
        idleFor(3000);
        assertFalse(banner.getChildAt(0).isShown());
        assertTrue(banner.getChildAt(1).isShown());

        ((View) find(activity.findViewById(R.id.rv_content), "旅游达人").getParent()).performClick();
        Intent category = next(activity, NeiRongActivity.class);
        assertEquals("旅游达人", category.getStringExtra("title"));
        // 旅游达人 sits at category position 1, which is passed on as the int extra "index".
        assertEquals(1, category.getIntExtra("index", -1));
        ((View) find(rv_list, "啦啦啦啦，这是条新的消息").getParent()).performClick();
        next(activity, FaTieActivity.class);
        activity.findViewById(R.id.ll_send_tie_z).performClick();
        assertEquals("发布帖子", next(activity, FaTieActivity.class).getStringExtra("title"));
        activity.findViewById(R.id.ll_my_tie_z).performClick();
        Intent mine = next(activity, NeiRongActivity.class);
        assertEquals("我的帖子", mine.getStringExtra("title"));
        // My posts open the same screen without an index, which is the image mode checked in the
        // next test.
        assertFalse(mine.hasExtra("index"));

        pullToRefresh((SwipeRefreshLayout) activity.findViewById(R.id.srf_content));
        assertEquals("已刷新", ShadowToast.getTextOfLatestToast());
        assertFalse(rv_list.getAdapter() instanceof News4Adapter);
        idleFor(3000);
        assertEquals(5, rv_list.getAdapter().getItemCount());
    }

    @Test
    public void postPageShowsTextForAnIndexElseTheImage() throws Exception {
        // With an index, the page shows that post's text and tag and hides the image. With only a
        // title, the text block cl_1 is hidden and the image is shown.
        NeiRongActivity post = start(NeiRongActivity.class, new Intent().putExtra("title", "运动健将").putExtra("index", 2));
        assertEquals("这也是条测试消息", text(post, R.id.tv_text));
        assertEquals("#运动健将", text(post, R.id.tv_biaoqian));
        assertFalse(post.findViewById(R.id.iv_img).isShown());
        pullToRefresh((SwipeRefreshLayout) post.findViewById(R.id.srf_content));
        assertEquals("已刷新", ShadowToast.getTextOfLatestToast());

        NeiRongActivity mine = start(NeiRongActivity.class, new Intent().putExtra("title", "我的帖子"));
        assertEquals("我的帖子", text(mine, R.id.tv_title));
        assertFalse(mine.findViewById(R.id.cl_1).isShown());
        assertTrue(mine.findViewById(R.id.iv_img).isShown());
    }

    @Test
    public void writingAPostHighlightsOneTagAndNeedsText() {
        FaTieActivity activity = start(FaTieActivity.class, new Intent().putExtra("title", "发布帖子"));
        TextView ll_2 = activity.findViewById(R.id.ll_2);
        TextView ll_4 = activity.findViewById(R.id.ll_4);
        int blue = activity.getResources().getColor(R.color.blue);
        // Selecting a tag turns it blue with the blue border. Selecting another tag resets the
        // previous one to color_9b and its matching border, so only one tag stays highlighted.
        ll_2.performClick();
        assertEquals(blue, ll_2.getCurrentTextColor());
        assertEquals(R.drawable.color_blue_1dp, shadowOf(ll_2.getBackground()).getCreatedFromResId());
        ll_4.performClick();
        assertEquals(blue, ll_4.getCurrentTextColor());
        assertEquals(activity.getResources().getColor(R.color.color_9b), ll_2.getCurrentTextColor());
        assertEquals(R.drawable.color_9b_1dp, shadowOf(ll_2.getBackground()).getCreatedFromResId());

        // Submitting empty text only shows a toast and keeps the screen open. With text,
        // confirming the dialog finishes the screen.
        activity.findViewById(R.id.tv_tijiao).performClick();
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        ((TextView) activity.findViewById(R.id.editText)).setText("求推荐");
        activity.findViewById(R.id.tv_tijiao).performClick();
        inDialog("确定").performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noticesFollowTheirType() {
        // Types "1" and "2" choose both the title and the empty-list hint.
        NotificationActivity news = start(NotificationActivity.class, new Intent().putExtra("type", "1"));
        assertEquals("新消息", text(news, R.id.tv_title));
        assertEquals("暂无新消息", text(news, R.id.tv_hint));
        NotificationActivity system = start(NotificationActivity.class, new Intent().putExtra("type", "2"));
        assertEquals("系统消息", text(system, R.id.tv_title));
        assertEquals("暂无系统消息", text(system, R.id.tv_hint));
    }
}
