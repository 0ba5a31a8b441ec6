/*
 * Binds a list of BookBean items to rows. The list goes to the BaseAdapterRV base, which calls
 * createViewHolder whenever it needs a new row holder.
 */
package com.solvatia.mews.ui.main.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.solvatia.mews.app.BaseAdapterRV;
import com.solvatia.mews.app.BaseHolderRV;
import com.solvatia.mews.bean.BookBean;
import com.solvatia.mews.ui.main.holder.BookHolder;

import java.util.List;

/**
 * 描述：我的书架
 */

public class BookAdapter extends BaseAdapterRV<BookBean> {

    public BookAdapter(Context mContext, List<BookBean> mListData) {
        super(mContext, mListData);
    }

    @Override
    public BaseHolderRV<BookBean> createViewHolder(Context context, ViewGroup parent, int viewType) {
        // Returns a BookHolder for every view type, handing it the context, the parent, this
        // adapter and the type.
        return  new BookHolder(context,parent,this,viewType);
    }

}
