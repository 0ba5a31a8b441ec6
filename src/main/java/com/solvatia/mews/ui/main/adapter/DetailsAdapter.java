/*
 * Feeds BookBean items to rows built by DetailsHolder. It takes the same list type as BookAdapter,
 * so the same beans can be shown in either row layout.
 */
package com.solvatia.mews.ui.main.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.solvatia.mews.app.BaseAdapterRV;
import com.solvatia.mews.app.BaseHolderRV;
import com.solvatia.mews.bean.BookBean;
import com.solvatia.mews.ui.main.holder.DetailsHolder;

import java.util.List;

public class DetailsAdapter extends BaseAdapterRV<BookBean> {

    public DetailsAdapter(Context mContext, List<BookBean> mListData) {
        super(mContext, mListData);
    }

    @Override
    public BaseHolderRV<BookBean> createViewHolder(Context context, ViewGroup parent, int viewType) {
        // Passes this adapter and the view type into each holder, but the holder class stays
        // DetailsHolder whatever the type.
        return new DetailsHolder(context,parent,this,viewType);
    }


}
