/*
 * Help page for a missing SMS code, showing three fixed tips on EmptyActivity's page.
 */
package com.solvatia.mews.ui.main.activity;

/**
 * 收不到验证码的帮助页
 */
public class SolutionActivity extends EmptyActivity {

    @Override
    public void initView() {
        show("收不到验证码", "1. 请确认手机号码填写正确，且手机信号良好；\n"
                + "2. 请检查短信是否被安全软件拦截；\n"
                + "3. 验证码可能有延迟，请在倒计时结束后点击重新获取。");
    }
}
