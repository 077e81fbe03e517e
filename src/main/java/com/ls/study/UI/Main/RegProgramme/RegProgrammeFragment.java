/*
 * Runs a screen with a pull-to-refresh list and a collapsible filter panel that holds a state
 * choice plus a start and an end date. onClick routes the panel controls: the screening row and
 * confirm button toggle the panel and turn its arrow, the date rows open a day-only picker limited
 * to 1950-01-01 through today, and cancel and pull-to-refresh reset the filter labels and classId.
 * The state row builds a bottom dialog with a vertical snapping wheel over typeData. Scrolling
 * that wheel stores the centred state code in classId, and the dialog's confirm button writes the
 * centred state's name into tv_state.
 */
package com.ls.study.UI.Main.RegProgramme;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bigkoo.pickerview.TimePickerView;
import com.ls.study.Adapter.BasicAdapter;
import com.ls.study.R;
import com.ls.study.UI.Basic.BasicFragment;
import com.ls.study.UI.View.CenterLayoutManager;
import com.ls.study.UI.View.SelectBottomDialog;
import com.ls.study.utils.DateTimeUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class RegProgrammeFragment extends BasicFragment {
    private ImageView iv_direction;
    private ConstraintLayout cl_screening;
    private SwipeRefreshLayout srf_content;
    private RecyclerView rv_list;
    private RecyclerView rv_type;
    /**
     * Used by confirmState to find the centred wheel row; the wheel's scroll listener uses its own
     * helper created in initScroll.
     */
    private LinearSnapHelper confirmSnapHelper;
    /**
     * State codes mapped to text by getTypeName; wheel row i shows typeData.get(i - 1) because row
     * 0 is blank padding.
     */
    private ArrayList<String> typeData = new ArrayList<>();
    private SelectBottomDialog stateChooseDialog;
    /**
     * Code of the state last centred in the wheel; "" means no state chosen, which
     * initScreeningView restores.
     */
    private String classId = "";
    private TextView tv_state,tv_stat_date,tv_end_date;
    private String time;
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_reg_programme, null);
        view.findViewById(R.id.ll_screening).setOnClickListener(this);
        view.findViewById(R.id.ll_star_date).setOnClickListener(this);
        view.findViewById(R.id.ll_end_date).setOnClickListener(this);
        view.findViewById(R.id.tv_apply).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_confirm).setOnClickListener(this);
        view.findViewById(R.id.ll_state).setOnClickListener(this);
        tv_state = view.findViewById(R.id.tv_state);
        tv_stat_date = view.findViewById(R.id.tv_stat_date);
        tv_end_date = view.findViewById(R.id.tv_end_date);
        rv_list = view.findViewById(R.id.rv_list);
        iv_direction = view.findViewById(R.id.iv_direction);
        cl_screening = view.findViewById(R.id.cl_screening);
        srf_content = view.findViewById(R.id.srf_content);
        confirmSnapHelper = new LinearSnapHelper();
        // The insertion order fixes the wheel order: under review, approved, audit failed.
        typeData.add("0");
        typeData.add("1");
        typeData.add("2");
        srf_content.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        srf_content.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh only resets the filter labels and classId, then stops the spinner at
                // once.
                initScreeningView();
                srf_content.setRefreshing(false);
            }
        });
        return view;
    }
    private void initScreeningView(){
        // Clears the chosen state code and puts the placeholder strings back on the three filter
        // labels.
        classId = "";
        tv_stat_date.setText(getActivity().getResources().getString(R.string.select_time));
        tv_end_date.setText(getActivity().getResources().getString(R.string.select_time));
        tv_state.setText(getActivity().getResources().getString(R.string.select_state));
    }
    public void initScroll() {
        // A fresh dialog, wheel and set of listeners is built on each tap of the state row, so
        // rv_type and stateChooseDialog always refer to the latest dialog.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_choose_addr, null);
        rv_type = view.findViewById(R.id.rv_state);
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmState();
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stateChooseDialog.dismiss();
            }
        });
        stateChooseDialog = new SelectBottomDialog(getActivity(), view);
        LinearSnapHelper wheelSnapHelper = new LinearSnapHelper();
        // A RecyclerView accepts only one fling listener and attachToRecyclerView throws
        // IllegalStateException if one is already set, so it is cleared first.
        rv_type.setOnFlingListener(null);
        wheelSnapHelper.attachToRecyclerView(rv_type);
        CenterLayoutManager centerLayoutManager = new CenterLayoutManager(getActivity());
        centerLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_type.setLayoutManager(centerLayoutManager);
        //上下各留一行空白，让第一个和最后一个状态也能居中
        rv_type.setAdapter(new BasicAdapter(getActivity(), R.layout.item_tab, null) {
            @Override
            public int getItemCount() {
                // One blank row at each end: with three states the wheel has five rows, and rows 1
                // to 3 show states "0" to "2".
                return typeData.size() + 2;
            }

            // Row 0 and rows past typeData.size() are blank padding; row 2, for example, shows
            // getTypeName(typeData.get(1)), the approved text.
            @Override
            protected void bindView(View view, int position) {
                ((TextView) view).setText(position == 0 || position > typeData.size() ? "" : getTypeName(typeData.get(position - 1)));
            }
        });
        rv_type.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Set by onScrolled once the wheel actually moves, so an idle event with no motion
            // leaves classId unchanged.
            boolean mScrolled = false;
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mScrolled) {
                    mScrolled = false;
                    //获取到当前snap view 和它的index
                    View snapView = wheelSnapHelper.findSnapView(rv_type.getLayoutManager());
                    // With no snap view there is nothing centred to read, and classId keeps its
                    // previous value.
                    if (snapView == null) {
                        return;
                    }
                    RecyclerView.LayoutManager manager = rv_type.getLayoutManager();
                    if (manager instanceof LinearLayoutManager) {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) manager;
                        int first = layoutManager.findFirstVisibleItemPosition();
                        int last = layoutManager.findLastVisibleItemPosition();
                        // Scans only visible positions and compares view identity to map the
                        // snapped view back to its adapter position.
                        for (int i = first; i <= last; i++) {
                            if (snapView.equals(layoutManager.findViewByPosition(i))) {
                                // Adapter position i maps to typeData index i - 1 because of the
                                // leading blank row, e.g. centred row 3 gives "2"; an empty code
                                // would be stored as "0".
                                classId = typeData.get(i-1).equals("")?"0":typeData.get(i-1);
                                break;
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dx != 0 || dy != 0) {
                    mScrolled = true;

                }
            }
        });
        stateChooseDialog.show();
    }

    public void confirmState() {
        // Repeats the scroll listener's centred-row lookup at confirm time and reads the state
        // from the wheel itself, not from classId.
        View snapView = confirmSnapHelper.findSnapView(rv_type.getLayoutManager());
        if (snapView == null) {
            return;
        }
        RecyclerView.LayoutManager manager = rv_type.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) manager;
            int first = layoutManager.findFirstVisibleItemPosition();
            int last = layoutManager.findLastVisibleItemPosition();
            for (int i = first; i <= last; i++) {
                if (snapView.equals(layoutManager.findViewByPosition(i))) {
                    // tv_state gets the display name, not the code, and the dialog closes only
                    // when a visible row matches the snap view.
                    tv_state.setText(getTypeName(typeData.get(i - 1)));
                    stateChooseDialog.dismiss();
                    break;
                }
            }
        }
    }

    /**
     * Any code other than "0" or "1", null included, yields the audit-failed text.
     */
    private String getTypeName(String type) {
        if ("0".equals(type)) {
            return context.getResources().getString(R.string.under_review);
        } else if ("1".equals(type)) {
            return context.getResources().getString(R.string.approved);
        } else {
            return context.getResources().getString(R.string.audit_failed);
        }
    }
    private String getTime(Date date) {
        // Formats the picked date as a four-digit year with two-digit month and day; a new
        // formatter is made on each call.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
    private void showDate(TextView textView) {
        Calendar startDate = Calendar.getInstance();
        try {
            // If parsing throws, startDate keeps the current time and the selectable range shrinks
            // to today alone.
            startDate.setTime(DateTimeUtil.parseStringToDate("1950-01-01"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // endDate is the current moment, so the picker opens on today and no later day can be
        // chosen.
        Calendar endDate = Calendar.getInstance();
        TimePickerView timePicker = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The chosen date goes only into the label passed in, either start or end; no
                // field keeps it.
                textView.setText(getTime(date));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText(getResources().getString(R.string.cancel)).setSubmitText(getResources().getString(R.string.confirm))//确定按钮文字
                .setContentSize(18).setTitleSize(20)//滚轮文字大小
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .setSubmitColor(getResources().getColor(R.color.black))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.black))//取消按钮文字颜色
                .setDate(endDate)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();
        timePicker.show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_screening:
            case R.id.tv_confirm:
                // The panel counts as open only while VISIBLE; the arrow turns to 180 degrees when
                // opening and back to 0 when closing.
                boolean open = cl_screening.getVisibility() != View.VISIBLE;
                cl_screening.setVisibility(open ? View.VISIBLE : View.GONE);
                iv_direction.setRotation(open ? 180 : 0);
                break;
            case R.id.ll_state:
                initScroll();
                break;
            case R.id.ll_star_date:
                showDate(tv_stat_date);
                break;
            case R.id.ll_end_date:
                showDate(tv_end_date);
                break;
            case R.id.tv_cancel:
                // Cancel resets the labels and classId but leaves the panel open.
                initScreeningView();
                break;
        }
    }
    @Override
    public void reShow() {
    }
}
