/*
 * Logs a user in with a code sent by SMS. initView registers an SMSSDK handler, prepares a
 * 60-second countdown, and adds a watcher that spaces the phone number into groups of three, four
 * and four digits. Tapping get-code strips the number to digits, checks it, requests a code and
 * replaces the label with the countdown. Tapping login submits the number and the code. The
 * handler finishes the activity with the digits-only number as an OK result, or shows a toast on
 * failure. onDestroy unregisters the handler and cancels the timer.
 */
package com.solvatia.mews.ui.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.FormatUtil;
import com.solvatia.mews.Constant;
import com.solvatia.mews.R;
import com.solvatia.mews.app.Global;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LoginActivity extends BaseActivity {

    @Bind(R.id.shouJi_haoMa)
    EditText shouJiHaoMa;
    @Bind(R.id.yanZhengMa)
    EditText yanZhengMa;
    @Bind(R.id.huoQu_yanZhengMa)
    TextView huoQu_yanZhengMa;
    @Bind(R.id.chongXin_faSon)
    TextView chongXin_faSon;
    private TimeCount timeCount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        // The handler has to be registered before any code is requested, because results from both
        // the send and the submit arrive only through it.
        SMSSDK.registerEventHandler(eh); //注册短信回调
        // The countdown runs for 60,000 ms and ticks every 1,000 ms. The same timer is started
        // again on each successful get-code tap.
        timeCount = new TimeCount(60000, 1000);
        initEditText();
    }

    /**
     * //Editext添加监听
     */
    private void initEditText() {
        shouJiHaoMa.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Example of the spacing: typing "1" after "138" gives length 4 with count 1, so
                // the text becomes "138 1". Typing up to length 9 inserts the second space, as in
                // "138 1234 5". Deleting back to "138 " (length 4, count 0) trims the text to
                // "138". Calling setText re-enters this method with count equal to the whole new
                // length, so neither branch fires again. A paste of several characters is not
                // reformatted.
                int i = s.toString().length();
                if (count == 0) { //删除
                    if (i == 4) {
                        shouJiHaoMa.setText(s.subSequence(0, 3));
                    }
                    if (i == 9) {
                        shouJiHaoMa.setText(s.subSequence(0, 8));
                    }
                }
                if (count == 1) { //增加
                    if (i == 4) {
                        shouJiHaoMa.setText(s.subSequence(0, 3) + " " + s.subSequence(3, i));
                    }
                    if (i == 9) {
                        shouJiHaoMa.setText(s.subSequence(0, 8) + " " + s.subSequence(8, i));
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                // setText moves the cursor, so it is put back at the end after every change.
                shouJiHaoMa.setSelection(shouJiHaoMa.getText().toString().length()); //保持光标在输入框末端

            }
        });
    }

    /**
     * 格式化手机号码
     */
    private String formatPhoneNum(String phone) {
        // The pattern removes a "+86" prefix and every non-digit character. For example, "+86 138
        // 1234 5678" becomes "13812345678", which matches the "86" country code passed to SMSSDK
        // separately.
        Pattern p = Pattern.compile("(\\+86)|[^0-9]");
        Matcher m = p.matcher(phone);
        return m.replaceAll("");
    }

    /**
     * 返回验证码时间
     */
    private class TimeCount extends CountDownTimer {
        TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates the remaining time, so 59,400 ms left shows as 59s.
            chongXin_faSon.setText("重新发送" + millisUntilFinished / 1000 + "s");
        }


        @Override
        public void onFinish() {

            // Brings back the get-code label and hides the countdown label. The SMS handler also
            // calls this directly when sending fails.
            huoQu_yanZhengMa.setVisibility(View.VISIBLE);
            chongXin_faSon.setVisibility(View.GONE);


        }
    }

    @OnClick({R.id.quXiao_dengLu, R.id.huoQu_yanZhengMa, R.id.shouBuDao_yanZhengMa, R.id.dianJi_dengLu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.quXiao_dengLu://取消登陆
                finish();
                break;
            case R.id.huoQu_yanZhengMa://获取验证码
                String strPhone = shouJiHaoMa.getText().toString().trim();
                strPhone = formatPhoneNum(strPhone);
                // A code is requested only for a number that passes FormatUtil.isMobileNO.
                // Otherwise the user sees a toast and no countdown starts.
                if (FormatUtil.isMobileNO(strPhone)) {
                    SMSSDK.getVerificationCode("86", strPhone);
                    // The get-code label is hidden until the countdown ends, which stops repeat
                    // requests during the 60 seconds.
                    huoQu_yanZhengMa.setVisibility(View.GONE);
                    chongXin_faSon.setVisibility(View.VISIBLE);
                    timeCount.start();
                } else {
                    Global.showToast("手机格式有误");
                }
                break;
            case R.id.shouBuDao_yanZhengMa://收不到验证码
                startActivity(new Intent(this, SolutionActivity.class));
                break;
            case R.id.dianJi_dengLu://点击登录
                String phone = shouJiHaoMa.getText().toString().trim();
                String code = yanZhengMa.getText().toString().trim();
                // The code is sent with no local check. Whether it is right is reported later
                // through the SMS handler.
                SMSSDK.submitVerificationCode("86", formatPhoneNum(phone), code);
                break;
            default:
                break;
        }
    }

    /**
     * 微博登录
     */
    private void WeiboDengLu() {
        // 授权第三方登录
        Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
        // Removes any stored account on the platform first, so that showUser goes through
        // authorization again.
        weibo.removeAccount(true);
        //设置监听
        weibo.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.e("LoginActivity", "onError");
            }

            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.e("LoginActivity", "onComplete");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.e("LoginActivity", "onCancel");
            }
        });
        // The listener callbacks only log, so this flow stores nothing about the user.
        weibo.showUser(null);//授权之后获取用户信息
    }

    /**
     * Handles the SMSSDK callback for both sending a code and checking it. Any result other than
     * complete has its data cast to Throwable and printed, and is shown to the user; a failed
     * request for a code also ends the countdown.
     */
    EventHandler eh = new EventHandler() {
        @Override
        public void afterEvent(int event, int result, Object data) {
            // Results for both events arrive here. The failure branch switches to the UI thread
            // before it touches the timer or shows a toast.
            if (result == SMSSDK.RESULT_COMPLETE) {
                // 验证成功后，把手机号码作为结果返回
                if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {//提交验证码成功
                    // The launching intent is reused as the result, so the caller gets back its
                    // own extras plus the phone number under Constant.shouJiHaoMa.
                    Intent intent = getIntent();
                    Bundle bundle = new Bundle();
                    String phone = shouJiHaoMa.getText().toString().trim();
                    bundle.putString(Constant.shouJiHaoMa, formatPhoneNum(phone));
                    intent.putExtras(bundle);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {//获取验证码成功
                    Log.e("LoginActivity", "获取验证码成功");
                }
            } else {
                ((Throwable) data).printStackTrace();//跟踪错误
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                            // CountDownTimer.cancel does not call onFinish, so onFinish is called
                            // explicitly to restore the get-code label and allow a retry.
                            timeCount.cancel();
                            timeCount.onFinish();
                            Global.showToast("获取验证码失败,请重试.");
                        } else {
                            Global.showToast("验证码错误");
                        }
                    }
                });
            }
        }

    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops SMS results from reaching a finished activity, and cancelling the
        // timer stops ticks from updating its labels afterwards.
        SMSSDK.unregisterEventHandler(eh);
        timeCount.cancel();
    }
}
