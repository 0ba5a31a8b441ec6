/*
 * About page on EmptyActivity's layout, showing the app name with a fixed version suffix.
 */
package com.solvatia.mews.ui.main.activity;

import com.solvatia.mews.R;

/**
 * 关于我们：应用名称和版本
 */
public class AboutActivity extends EmptyActivity {

    @Override
    public void initView() {
        show("关于我们", getString(R.string.app_name) + " 1.0.4");
    }
}
