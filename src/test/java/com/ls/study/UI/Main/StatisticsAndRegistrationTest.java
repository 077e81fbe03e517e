/*
 * Robolectric tests that drive MainActivity through its tabs and check two of its pages. page()
 * clicks a tab, drains the main looper and returns the shared content container. The first test
 * checks the statistics header, the six-day strip ending today, the highlight on a tapped day, a
 * loading dialog that closes on its own, and the two chart screens opened with an index extra. The
 * second test opens the registration filter panel, picks a state and an end date through dialogs,
 * clears them with cancel and refresh, and closes the panel with confirm.
 */
package com.ls.study.UI.Main;

import static com.ls.study.ViewFinder.find;
import static com.ls.study.ViewFinder.inDialog;
import static com.ls.study.ViewFinder.idleFor;
import static com.ls.study.ViewFinder.pullToRefresh;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ls.study.R;
import com.ls.study.UI.Main.Publication.ShuLiangActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class StatisticsAndRegistrationTest {

    /**
     * JUnit makes a new test instance for each test method, so each test starts with its own
     * freshly created activity.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    private View page(int tab) {
        activity.findViewById(tab).performClick();
        // Zero milliseconds runs only tasks that are already due, so work posted by the click
        // finishes before the content is looked up.
        idleFor(0);
        return activity.findViewById(R.id.fl_content);
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void statisticsShowsSixDaysAndHighlightsTheTappedOne() throws Exception {
        View page = page(R.id.tv_publication);
        Calendar day = Calendar.getInstance();
        // The month is 1-based and not zero-padded, so March in some year is expected as the year
        // followed by "-3".
        assertEquals(day.get(Calendar.YEAR) + "-" + (day.get(Calendar.MONTH) + 1), text(page, R.id.tv_ri_yue));
        RecyclerView rv_title = page.findViewById(R.id.rv_title);
        assertEquals(6, rv_title.getAdapter().getItemCount());
        SimpleDateFormat week = new SimpleDateFormat("EEEE", Locale.CHINA);
        // Child 5 is today. Weekday names are formatted for the Chinese locale, so the expectation
        // does not depend on the device locale.
        assertEquals(week.format(day.getTime()), text(rv_title.getChildAt(5), R.id.tv_riqi));
        // Going back five days gives the first cell, and Calendar.add crosses month ends. On the
        // 3rd of a month that follows a 28-day month, the first cell shows 26.
        day.add(Calendar.DAY_OF_MONTH, -5);
        // This indexing by child assumes all six cells are laid out and the strip is not scrolled.
        assertEquals(String.valueOf(day.get(Calendar.DAY_OF_MONTH)), text(rv_title.getChildAt(0), R.id.tv_date));
        assertEquals(week.format(day.getTime()), text(rv_title.getChildAt(0), R.id.tv_riqi));

        rv_title.getChildAt(2).performClick();
        idleFor(0);
        int blue = activity.getResources().getColor(R.color.blue);
        for (int i = 0; i < 6; i++) {
            // Only the tapped cell, index 2, may carry blue; every other cell must show some other
            // color.
            assertEquals(i == 2, ((TextView) rv_title.getChildAt(i).findViewById(R.id.tv_date)).getCurrentTextColor() == blue);
        }
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof ProgressDialog && loading.isShowing());
        // The test waits 1.7 s of real time and then drains the looper, so the loading dialog must
        // be closed within that time through the main thread.
        Thread.sleep(1700);
        idleFor(0);
        assertFalse(loading.isShowing());

        // Loop pass i reads entries 2i and 2i+1. Pass 0 expects 订单统计 and 订单走势, and pass 1 expects
        // 交易额统计 and 交易额走势.
        String[] charts = {"订单统计", "订单走势", "交易额统计", "交易额走势"};
        int[] images = {R.id.iv_dingdan, R.id.iv_jiaoyi};
        for (int i = 0; i < 2; i++) {
            page.findViewById(images[i]).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            // The extra is the string "1" or "2", not an int, so it is read with getStringExtra.
            assertEquals(String.valueOf(i + 1), intent.getStringExtra("index"));
            // Robolectric only records the started intent, so the chart activity is built from it
            // by hand.
            ShuLiangActivity chart = Robolectric.buildActivity(ShuLiangActivity.class, intent).setup().get();
            assertEquals(charts[2 * i], ((TextView) chart.findViewById(R.id.tv_title)).getText());
            assertEquals(charts[2 * i + 1], ((TextView) chart.findViewById(R.id.tv_ri_yue)).getText());
            // iv_1 shows only for index "1" and iv_2 only for index "2".
            assertEquals(i == 0, chart.findViewById(R.id.iv_1).isShown());
            assertEquals(i == 1, chart.findViewById(R.id.iv_2).isShown());
        }
    }

    @Test
    public void registrationScreeningPicksStateAndDatesAndResets() throws Exception {
        View page = page(R.id.tv_reg);
        View cl_screening = page.findViewById(R.id.cl_screening);
        page.findViewById(R.id.ll_screening).performClick();
        assertTrue(cl_screening.isShown());
        // The arrow turns to 180 degrees while the panel is open and returns to 0 when confirm
        // closes it at the end.
        assertEquals(180f, page.findViewById(R.id.iv_direction).getRotation(), 0);

        page.findViewById(R.id.ll_state).performClick();
        idleFor(0);
        Dialog wheel = ShadowDialog.getLatestDialog();
        RecyclerView rv_state = wheel.findViewById(R.id.rv_state);
        // Scrolling by one row height moves the second entry into the selected slot, which is why
        // confirming gives 审核通过.
        rv_state.scrollBy(0, rv_state.getChildAt(0).getHeight());
        idleFor(0);
        inDialog("确定").performClick();
        assertEquals("审核通过", text(page, R.id.tv_state));
        assertFalse(wheel.isShowing());
        // Reopening and confirming without a scroll gives 审核中, so the wheel comes back at its
        // first entry.
        page.findViewById(R.id.ll_state).performClick();
        idleFor(0);
        inDialog("确定").performClick();
        assertEquals("审核中", text(page, R.id.tv_state));

        page.findViewById(R.id.ll_end_date).performClick();
        // In the picker dialog, child 0 of the content is a vertical layout. Its child 1 is the
        // DatePicker; child 0 holds the cancel and confirm buttons.
        ViewGroup picker = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ((DatePicker) ((ViewGroup) picker.getChildAt(0)).getChildAt(1)).updateDate(2020, 0, 15);
        inDialog("确定").performClick();
        // Month 0 is January, and the date is zero-padded, unlike the header: 2020, 0, 15 becomes
        // "2020-01-15".
        assertEquals("2020-01-15", text(page, R.id.tv_end_date));

        page.findViewById(R.id.tv_cancel).performClick();
        assertEquals("选择状态", text(page, R.id.tv_state));
        assertEquals("选择时间", text(page, R.id.tv_end_date));
        ((TextView) page.findViewById(R.id.tv_stat_date)).setText("2020-01-01");
        SwipeRefreshLayout srf_content = page.findViewById(R.id.srf_content);
        // The spinner is turned on first, so the later check proves the refresh handler turns it
        // off.
        srf_content.setRefreshing(true);
        pullToRefresh(srf_content);
        assertEquals("选择时间", text(page, R.id.tv_stat_date));
        assertFalse(srf_content.isRefreshing());

        page.findViewById(R.id.tv_confirm).performClick();
        assertFalse(cl_screening.isShown());
        assertEquals(0f, page.findViewById(R.id.iv_direction).getRotation(), 0);
    }
}
