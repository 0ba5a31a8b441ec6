/*
 * Gift detail page. It sets its title from quFenLiBao, then copies the liBaoURL extra into
 * xiangQingURL, so the inherited task-detail loading fetches the gift's address.
 */
package com.solvatia.mews.ui.main.activity;

import android.widget.TextView;

import com.solvatia.mews.Constant;
import com.solvatia.mews.R;

/**
 * 礼包详情：像限时任务详情一样加载 Constant.liBaoURL，标题为 Constant.quFenLiBao 所指的礼包
 */
public class GiftDetailsActivity extends TimeLimitDetailsActivity {

    @Override
    public void initView() {
        String quFenLiBao = getIntent().getStringExtra(Constant.quFenLiBao);
        ((TextView) findViewById(R.id.biaoTi)).setText("1".equals(quFenLiBao) ? "京东卡" : "2".equals(quFenLiBao) ? "小米充电宝" : "小狼人");
        // Placed before super.initView so the inherited loading finds the gift address under
        // xiangQingURL in the same Intent.
        getIntent().putExtra(Constant.xiangQingURL, getIntent().getStringExtra(Constant.liBaoURL));
        super.initView();
    }
}
