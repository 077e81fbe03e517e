/*
 * Shared RecyclerView adapter base. onCreateViewHolder inflates the one layout given to the
 * constructor for every row. onBindViewHolder hands the row view and its position to the
 * subclass's bindView. Subclasses call setClick on whichever views should report taps to the
 * single OnItemClickListener.
 */
package com.ls.study.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表适配器的公共部分：按布局生成行，点击回调 OnItemClickListener
 */
public abstract class BasicAdapter extends RecyclerView.Adapter<BasicAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onClick(int position, View view);
    }

    protected final Context context;
    private final int layout;
    private final OnItemClickListener listener;

    public BasicAdapter(Context context, int layout, OnItemClickListener listener) {
        this.context = context;
        this.layout = layout;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        return new ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindView(holder.itemView, position);
    }

    protected abstract void bindView(View view, int position);

    /**
     * The position is captured when the row is bound and passed back with the tapped view, which
     * may be a child of the row rather than the row itself.
     */
    protected void setClick(View view, final int position) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(position, v);
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View view) {
            super(view);
        }
    }
}
