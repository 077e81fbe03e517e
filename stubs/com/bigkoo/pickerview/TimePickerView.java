/*
 * Stand-in for com.bigkoo.pickerview (Android-PickerView 3.x), which no registry serves here.
 * A dialog over android.widget.DatePicker limited to the range and set to the date; submit hands
 * the chosen day to the listener, cancel closes it. The wheels' type, sizes and labels are not
 * reproduced: the picker always picks a day.
 */
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private final Dialog dialog;

    private TimePickerView(final Builder builder) {
        Context context = builder.context;
        final DatePicker picker = new DatePicker(context);
        // Without setRangDate both range fields stay null and this line throws. The library
        // instead falls back to a default year range when no range is given.
        picker.setMinDate(builder.startDate.getTimeInMillis());
        picker.setMaxDate(builder.endDate.getTimeInMillis());
        picker.updateDate(builder.date.get(Calendar.YEAR), builder.date.get(Calendar.MONTH), builder.date.get(Calendar.DAY_OF_MONTH));
        LinearLayout buttons = new LinearLayout(context);
        TextView cancel = button(buttons, builder.cancelText, builder.cancelColor);
        TextView submit = button(buttons, builder.submitText, builder.submitColor);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(buttons);
        layout.addView(picker);
        dialog = new Dialog(context);
        dialog.setContentView(layout);
        dialog.setCanceledOnTouchOutside(builder.outSideCancelable);
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            Calendar chosen = Calendar.getInstance();
            chosen.clear();
            chosen.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
            builder.listener.onTimeSelect(chosen.getTime(), v);
            dialog.dismiss();
        });
    }

    private static TextView button(LinearLayout parent, String text, int color) {
        TextView button = new TextView(parent.getContext());
        button.setText(text);
        button.setTextColor(color);
        button.setGravity(Gravity.CENTER);
        button.setPadding(0, 24, 0, 24);
        parent.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return button;
    }

    public void show() {
        dialog.show();
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private String cancelText = "取消";
        private String submitText = "确定";
        private int cancelColor = 0xFF000000;
        private int submitColor = 0xFF000000;
        private boolean outSideCancelable = true;
        private Calendar date = Calendar.getInstance();
        private Calendar startDate;
        private Calendar endDate;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(boolean[] type) {
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setSubmitText(String submitText) {
            this.submitText = submitText;
            return this;
        }

        public Builder setContentSize(int size) {
            return this;
        }

        public Builder setTitleSize(int size) {
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            this.outSideCancelable = cancelable;
            return this;
        }

        public Builder setSubmitColor(int color) {
            this.submitColor = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            this.cancelColor = color;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
