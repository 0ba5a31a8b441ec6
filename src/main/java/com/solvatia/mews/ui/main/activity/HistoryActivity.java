/*
 * Shows the empty-history message on EmptyActivity's page under a fixed title.
 */
package com.solvatia.mews.ui.main.activity;

/**
 * 浏览历史：应用不记录历史，显示空状态
 */
public class HistoryActivity extends EmptyActivity {

    @Override
    public void initView() {
        show("浏览历史", "暂无浏览历史");
    }
}
