/*
 * Book detail page. It reads the index extra "bookBumber", which defaults to 0, and uses it to
 * pick the cover, name and summary from three parallel resource arrays. A back button closes the
 * page.
 */
package com.solvatia.mews.ui.main.activity;

import android.content.res.TypedArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaydenxiao.common.base.BaseActivity;
import com.solvatia.mews.R;

/**
 * 图书详情：序号 "bookBumber" 的封面、书名和简介
 */
public class BookDetailsActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_book_details;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        // The sender must use this exact key. A missing extra falls back to book 0.
        int bookBumber = getIntent().getIntExtra("bookBumber", 0);
        ((TextView) findViewById(R.id.biaoTi)).setText("图书详情");
        findViewById(R.id.fanHui).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The same index must be valid in shu_fengMian, shu_ming and shu_jianJie. A cover entry
        // with no resource gives id 0.
        TypedArray fengMian = getResources().obtainTypedArray(R.array.shu_fengMian);
        ((ImageView) findViewById(R.id.fengMian)).setImageResource(fengMian.getResourceId(bookBumber, 0));
        // The TypedArray is released right after the single cover id is read.
        fengMian.recycle();
        ((TextView) findViewById(R.id.shuMing)).setText(getResources().getStringArray(R.array.shu_ming)[bookBumber]);
        ((TextView) findViewById(R.id.jianJie)).setText(getResources().getStringArray(R.array.shu_jianJie)[bookBumber]);
    }
}
