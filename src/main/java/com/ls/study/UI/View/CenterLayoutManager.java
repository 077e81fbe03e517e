/*
 * LinearLayoutManager built from a context alone, which gives the default vertical, top-to-bottom
 * layout.
 */
package com.ls.study.UI.View;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class CenterLayoutManager extends LinearLayoutManager {

    public CenterLayoutManager(Context context) {
        super(context);
    }
}
