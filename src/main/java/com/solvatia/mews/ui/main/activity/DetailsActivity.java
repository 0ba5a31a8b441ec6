/*
 * Shows the books for the membership level passed as "huiYuanDengJi". The title becomes the level
 * followed by "阅读包", BookBean.getBooks builds the list, and a three-column grid shows it through
 * createAdapter, which subclasses override to change row behaviour.
 */
package com.solvatia.mews.ui.main.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jaydenxiao.common.base.BaseActivity;
import com.solvatia.mews.R;
import com.solvatia.mews.app.BaseAdapterRV;
import com.solvatia.mews.bean.BookBean;
import com.solvatia.mews.ui.main.adapter.DetailsAdapter;

import java.util.List;

/**
 * 阅读包详情：会员等级 "huiYuanDengJi" 享有的图书，点击查看图书详情
 */
public class DetailsActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_book_list;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        // If the extra is missing, the level is null. The title then reads "null阅读包" and getBooks
        // returns no books.
        String huiYuanDengJi = getIntent().getStringExtra("huiYuanDengJi");
        ((TextView) findViewById(R.id.biaoTi)).setText(huiYuanDengJi + "阅读包");
        findViewById(R.id.fanHui).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView shuJiLieBiao = findViewById(R.id.shuJi_lieBiao);
        // Three columns: for example, 25 books fill 9 rows, with one book on the last row.
        shuJiLieBiao.setLayoutManager(new GridLayoutManager(this, 3));
        shuJiLieBiao.setAdapter(createAdapter(BookBean.getBooks(this, huiYuanDengJi)));
    }

    /**
     * Called once from initView. BookListActivity overrides it, while the grid, title and data
     * stay the same.
     */
    protected BaseAdapterRV<BookBean> createAdapter(List<BookBean> books) {
        return new DetailsAdapter(this, books);
    }
}
