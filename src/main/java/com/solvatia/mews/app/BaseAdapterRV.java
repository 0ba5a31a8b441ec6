/*
 * Generic RecyclerView adapter that keeps the item list and leaves holder creation to the
 * subclass's createViewHolder. Binding hands each item and its position to
 * BaseHolderRV.refreshView, and a null list counts as zero items.
 */
package com.solvatia.mews.app;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView 适配器基类：子类只需创建自己的 holder
 */
public abstract class BaseAdapterRV<T> extends RecyclerView.Adapter<BaseHolderRV<T>> {
    private Context context;
    private List<T> listData;

    public BaseAdapterRV(Context context, List<T> listData) {
        this.context = context;
        this.listData = listData;
    }

    /**
     * Swaps in the new list and calls notifyDataSetChanged so every visible row rebinds. Passing
     * null empties the list.
     */
    public void setDatas(List<T> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }

    public abstract BaseHolderRV<T> createViewHolder(Context context, ViewGroup parent, int viewType);

    @Override
    public BaseHolderRV<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes the Context given at construction, so holders inflate with it rather than with
        // the parent's context.
        return createViewHolder(context, parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseHolderRV<T> holder, int position) {
        // RecyclerView asks only for positions below getItemCount, so get(position) stays in
        // range.
        holder.refreshView(listData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return listData == null ? 0 : listData.size();
    }
}
