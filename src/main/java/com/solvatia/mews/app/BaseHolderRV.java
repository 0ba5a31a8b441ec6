/*
 * Base RecyclerView holder that inflates its own layout, lets the subclass look up views once in
 * onFindViews, and stores the last bound item and position. A click anywhere on the row then
 * reports them to onItemClick.
 */
package com.solvatia.mews.app;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * RecyclerView holder 基类：加载布局，找控件，刷新数据，点击条目
 */
public abstract class BaseHolderRV<T> extends RecyclerView.ViewHolder {
    protected Context context;
    private T data;
    private int position;

    public BaseHolderRV(Context context, ViewGroup parent, BaseAdapterRV<T> adapter, int viewType, int layoutId) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        super(LayoutInflater.from(context).inflate(layoutId, parent, false));
        this.context = context;
        // Runs inside the super constructor, before subclass field initializers. A field assigned
        // here must not also have an initializer in its declaration, or that initializer runs
        // afterwards and overwrites it.
        onFindViews(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads data and position when the click happens, so the listener reports whatever
                // refreshView stored last, not the values at construction.
                onItemClick(v, position, data);
            }
        });
    }

    /**
     * Stores the item before calling onRefreshView, so a click after any bind sees the current
     * row.
     */
    public void refreshView(T data, int position) {
        this.data = data;
        this.position = position;
        onRefreshView(data, position);
    }

    public abstract void onFindViews(View view);

    protected abstract void onRefreshView(T data, int position);

    /**
     * Does nothing by default. Subclasses override it to react to row clicks.
     */
    protected void onItemClick(View view, int position, T data) {
    }
}
