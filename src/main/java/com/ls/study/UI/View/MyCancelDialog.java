/*
 * MyDialog subclass built from a context alone, inheriting every builder method unchanged.
 */
package com.ls.study.UI.View;

import android.content.Context;

/**
 * 带取消按钮的提示框
 */
public class MyCancelDialog extends MyDialog {

    public MyCancelDialog(Context context) {
        super(context);
    }
}
