/*
 * Nickname editor. The field is prefilled from the huiZhuangUserName extra. Saving stores the
 * trimmed text under Constant.userName through SPUtils and returns it to the caller under
 * huiZhuangUserName. One listener serves both the back and save buttons.
 */
package com.solvatia.mews.ui.main.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jaydenxiao.common.base.BaseActivity;
import com.solvatia.mews.Constant;
import com.solvatia.mews.R;
import com.solvatia.mews.app.Global;
import com.solvatia.mews.utils.SPUtils;
import com.solvatia.mews.utils.StringUtil;

/**
 * 设置昵称：保存到 Constant.userName，并以 Constant.huiZhuangUserName 返回
 */
public class SetUserNameActivity extends BaseActivity {
    private EditText niCheng;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_user_name;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.biaoTi)).setText("设置昵称");
        niCheng = findViewById(R.id.niCheng);
        niCheng.setText(getIntent().getStringExtra(Constant.huiZhuangUserName));
        // Shared by both buttons: the save id runs baoCun, and any other id, here the back button,
        // finishes without setting a result.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.baoCun) {
                    baoCun();
                } else {
                    finish();
                }
            }
        };
        findViewById(R.id.fanHui).setOnClickListener(listener);
        findViewById(R.id.baoCun).setOnClickListener(listener);
    }

    private void baoCun() {
        // Trimmed first, so " 小明 " is stored as "小明". A blank entry such as " " becomes empty and
        // is refused with a toast, keeping the page open.
        String newUserName = niCheng.getText().toString().trim();
        if (StringUtil.isNullOrEmpty(newUserName)) {
            Global.showToast("昵称不能为空");
            return;
        }
        // Saved to preferences before returning, so the new name persists even if the caller
        // ignores the result.
        SPUtils.put(Constant.userName, newUserName);
        setResult(RESULT_OK, new Intent().putExtra(Constant.huiZhuangUserName, newUserName));
        finish();
    }
}
