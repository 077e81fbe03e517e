/*
 * Fluent dialog builder. builder() must run first, because it creates the title, message and
 * button views and the Dialog that every other method writes into. Each set*Button call appends
 * another equal-width button to the row, so calling one twice adds two buttons.
 */
package com.ls.study.UI.View;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ls.study.R;

/**
 * 提示框：标题、内容和按钮，点击按钮执行监听并关闭
 */
public class MyDialog {

    private final Context context;
    private Dialog dialog;
    private TextView tv_title;
    private TextView tv_msg;
    private LinearLayout ll_btn;

    public MyDialog(Context context) {
        this.context = context;
    }

    public MyDialog builder() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // setPadding takes raw pixels, so these spacings do not scale with screen density.
        layout.setPadding(40, 40, 40, 40);
        tv_title = new TextView(context);
        // A bare number passed to setTextSize is read as sp.
        tv_title.setTextSize(18);
        tv_msg = new TextView(context);
        tv_msg.setPadding(0, 30, 0, 30);
        ll_btn = new LinearLayout(context);
        layout.addView(tv_title);
        layout.addView(tv_msg);
        layout.addView(ll_btn);
        dialog = new Dialog(context);
        dialog.setContentView(layout);
        return this;
    }

    public MyDialog setTitle(String title) {
        tv_title.setText(title);
        return this;
    }

    public MyDialog setMsg(String msg, int color) {
        tv_msg.setText(msg);
        // color is a colour resource id resolved here, not an ARGB value, and the same holds for
        // both button colours.
        tv_msg.setTextColor(context.getResources().getColor(color));
        return this;
    }

    public MyDialog setNegativeButton(String text, int color, View.OnClickListener listener) {
        // Negative and positive buttons differ only in their background colour. The order of the
        // calls sets their left-to-right order.
        return addButton(text, color, R.color.f5, listener);
    }

    public MyDialog setPositiveButton(String text, int color, View.OnClickListener listener) {
        return addButton(text, color, R.color.blue, listener);
    }

    public MyDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public void show() {
        dialog.show();
    }

    private MyDialog addButton(String text, int color, int background, final View.OnClickListener listener) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(context.getResources().getColor(color));
        button.setBackgroundColor(context.getResources().getColor(background));
        button.setGravity(Gravity.CENTER);
        button.setPadding(0, 24, 0, 24);
        // Width 0 with weight 1 splits the row evenly; for example, two buttons each take half.
        ll_btn.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                // Dismissal runs after the listener, so the listener still sees the dialog
                // showing, and a null listener just closes it.
                dialog.dismiss();
            }
        });
        return this;
    }
}
