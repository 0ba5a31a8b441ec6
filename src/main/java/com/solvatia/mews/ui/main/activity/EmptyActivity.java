/*
 * Generic title-and-text page. By default it shows the title passed under Constant.kongBiaoTi with
 * the fixed text "暂无内容". Subclasses override initView and call show with their own strings.
 */
package com.solvatia.mews.ui.main.activity;

import android.view.View;
import android.widget.TextView;

import com.jaydenxiao.common.base.BaseActivity;
import com.solvatia.mews.Constant;
import com.solvatia.mews.R;

/**
 * 空页面：标题由 Constant.kongBiaoTi 传入
 */
public class EmptyActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_empty;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        show(getIntent().getStringExtra(Constant.kongBiaoTi), "暂无内容");
    }

    /**
     * 设置标题和内容，返回键关闭页面
     */
    protected void show(String biaoTi, String neiRong) {
        ((TextView) findViewById(R.id.biaoTi)).setText(biaoTi);
        ((TextView) findViewById(R.id.neiRong)).setText(neiRong);
        // Each call to show sets the back button listener anew, so a second call replaces the
        // first listener instead of adding one.
        findViewById(R.id.fanHui).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
