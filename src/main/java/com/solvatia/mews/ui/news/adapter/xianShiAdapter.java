/*
 * Adapter for a list of xianShiBean.DataBean.LimitTasksBean items that builds an xianShiHolder for
 * every row, whatever the view type; passing this lets each holder reach back to its adapter, and
 * viewType is handed on unchanged.
 */
package com.solvatia.mews.ui.news.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.solvatia.mews.app.BaseAdapterRV;
import com.solvatia.mews.app.BaseHolderRV;
import com.solvatia.mews.bean.xianShiBean;
import com.solvatia.mews.ui.news.holder.xianShiHolder;

import java.util.List;

public class xianShiAdapter extends BaseAdapterRV<xianShiBean.DataBean.LimitTasksBean> {

    public xianShiAdapter(Context context, List<xianShiBean.DataBean.LimitTasksBean> listData) {
        super(context, listData);
    }

    @Override
    public BaseHolderRV<xianShiBean.DataBean.LimitTasksBean> createViewHolder(Context mContext, ViewGroup parent, int viewType) {
        return new xianShiHolder(mContext, parent, this, viewType);
    }
}
