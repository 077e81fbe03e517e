/*
 * Dialog that shows the caller's view pinned to the bottom of the screen, at full width and
 * content height.
 */
package com.ls.study.UI.View;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

/**
 * 底部弹出的选择框
 */
public class SelectBottomDialog extends Dialog {

    public SelectBottomDialog(Context context, View view) {
        super(context);
        setContentView(view);
        // getWindow is non-null here because the Dialog constructor creates its window.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
