/*
 * Same pattern for the detail list: each row shows a book image from a drawable resource id and,
 * on tap, opens BookDetailsActivity carrying the book's details id; one Intent is kept per holder
 * and reused.
 */
package com.solvatia.mews.ui.main.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solvatia.mews.R;
import com.solvatia.mews.app.BaseAdapterRV;
import com.solvatia.mews.app.BaseHolderRV;
import com.solvatia.mews.bean.BookBean;
import com.solvatia.mews.ui.main.activity.BookDetailsActivity;

/**
 * @desc 我的详情页holder
 */
public class DetailsHolder extends BaseHolderRV<BookBean> {

    private ImageView tuBianId;
    private Intent intent;

    public DetailsHolder(Context context, ViewGroup parent, BaseAdapterRV<BookBean> adapter, int viewType) {
        super(context, parent, adapter, viewType, R.layout.item_detail);
    }

    @Override
    public void onFindViews(View rootView) {
        tuBianId = rootView.findViewById(R.id.tuBian_id);
    }

    @Override
    protected void onRefreshView(BookBean model, int position) {
        tuBianId.setImageResource(model.getBookPictureID());
    }

    @Override
    protected void onItemClick(View v, int position, BookBean model) {
        // Reusing the Intent works because putExtra under an existing key overwrites the old
        // value, so the id of the book bound at click time is the one sent.
        if (intent == null) {
            intent = new Intent(context, BookDetailsActivity.class);
            // Extras are matched by exact key, so the receiving activity must read this same
            // spelling.
            intent.putExtra("bookBumber", model.getBookDetailsID());
            context.startActivity(intent);
        } else {
            //第二次点击返回该页面时数据即为新数据
            intent.putExtra("bookBumber", model.getBookDetailsID());
            context.startActivity(intent);
        }
    }
}
