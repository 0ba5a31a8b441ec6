/*
 * In-app browser. It loads the webURL extra in a WebView with JavaScript enabled and shows
 * webBiaoTi as the title. Because finish is overridden, every close returns result code 2.
 */
package com.solvatia.mews.ui.main.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.jaydenxiao.common.base.BaseActivity;
import com.solvatia.mews.Constant;
import com.solvatia.mews.R;

/**
 * 网页：加载 Constant.webURL，标题为 Constant.webBiaoTi；关闭时返回结果码 2
 */
public class WebActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.biaoTi)).setText(getIntent().getStringExtra(Constant.webBiaoTi));
        findViewById(R.id.fanHui).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // 不随系统字体大小缩放
        if (getIntent().getBooleanExtra(Constant.fontSize, false)) {
            webView.getSettings().setTextZoom(100);
        }
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra(Constant.webURL));
    }

    @Override
    public void finish() {
        // Set inside finish, so the back button and every other path that ends the page report
        // code 2.
        setResult(2);
        super.finish();
    }
}
