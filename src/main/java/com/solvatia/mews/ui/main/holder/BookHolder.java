/*
 * Shows one book's cover in a list row from its drawable resource id and, on tap, opens
 * WebActivity with that book's URL; views are found once, each bind only swaps the image, and one
 * Intent is kept per holder.
 */
package com.solvatia.mews.ui.main.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solvatia.mews.Constant;
import com.solvatia.mews.R;
import com.solvatia.mews.app.BaseAdapterRV;
import com.solvatia.mews.app.BaseHolderRV;
import com.solvatia.mews.bean.BookBean;
import com.solvatia.mews.ui.main.activity.WebActivity;

/**
 * @desc 书籍页holder
 */
public class BookHolder extends BaseHolderRV<BookBean> {
    private ImageView tuBianId;
    private Intent intent;
    public BookHolder(Context context, ViewGroup parent, BaseAdapterRV<BookBean> adapter, int viewType) {
        super(context, parent, adapter, viewType, R.layout.item_book);
    }

    @Override
    public void onFindViews(View rootView) {
        tuBianId = rootView.findViewById(R.id.tuBian_id_two);
    }

    @Override
    protected void onRefreshView(BookBean model, int position) {
        tuBianId.setImageResource(model.getBookPictureID());
    }

    @Override
    protected void onItemClick(View v, int position, BookBean model) {
        // Built on the first click, then reused: putExtra under the same key replaces the earlier
        // URL, so the book bound at click time is the one opened.
        if (intent == null) {
            intent = new Intent(context, WebActivity.class);
            intent.putExtra(Constant.webURL,model.getBookURL());
            context.startActivity(intent);
        } else {
            //第二次点击返回该页面时数据即为新数据
            intent.putExtra(Constant.webURL,model.getBookURL());
            context.startActivity(intent);
        }
    }
}
