/*
 * Reuses DetailsActivity's screen and book list, overriding only createAdapter so rows use
 * BookAdapter instead of DetailsAdapter.
 */
package com.solvatia.mews.ui.main.activity;

import com.solvatia.mews.app.BaseAdapterRV;
import com.solvatia.mews.bean.BookBean;
import com.solvatia.mews.ui.main.adapter.BookAdapter;

import java.util.List;

/**
 * 我的书架：当前阅读包的图书，点击在网页中阅读
 */
public class BookListActivity extends DetailsActivity {

    @Override
    protected BaseAdapterRV<BookBean> createAdapter(List<BookBean> books) {
        return new BookAdapter(this, books);
    }
}
