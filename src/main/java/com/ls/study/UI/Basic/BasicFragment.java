/*
 * Base fragment. Subclasses build their view in initView and get reShow each time the fragment is
 * un-hidden, as MainActivity's show and hide switching does. A progress dialog is built lazily and
 * shared. The context saved in onAttach backs both the toast and the dialog, so those helpers need
 * the fragment attached first.
 */
package com.ls.study.UI.Basic;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

public abstract class BasicFragment extends Fragment implements View.OnClickListener {

    protected Context context;
    private ProgressDialog loading;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return initView(inflater, container, savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only hide and show transactions reach this callback, not the first add, so reShow does
        // not run when a page first appears.
        if (!hidden) {
            reShow();
        }
    }

    public abstract View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void reShow();

    public void showToast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public void showLoading() {
        if (loading == null) {
            loading = new ProgressDialog(context);
            loading.setMessage("加载中...");
        }
        loading.show();
    }

    //可在子线程调用
    public void dismissLoading() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Guards against dismissLoading running before any showLoading, when no dialog
                // exists yet.
                if (loading != null) {
                    loading.dismiss();
                }
            }
        });
    }
}
