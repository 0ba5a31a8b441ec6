/*
 * Binds one task record from the bean's limit-task list to a row of the item_xianshi layout and
 * handles the row's two click targets. onFindViews caches the row's views in fields, and
 * onRefreshView then fills them from the record. Tapping the whole row opens
 * TimeLimitDetailsActivity with a detail URL picked by the row's position. Tapping the row's
 * button opens, through a browser chooser, a page picked by the button's label text.
 */
package com.solvatia.mews.ui.news.holder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.solvatia.mews.Constant;
import com.solvatia.mews.R;
import com.solvatia.mews.app.BaseAdapterRV;
import com.solvatia.mews.app.BaseHolderRV;
import com.solvatia.mews.bean.xianShiBean;
import com.solvatia.mews.ui.main.activity.TimeLimitDetailsActivity;

/**
 * Holder type parameter ties it to the adapter's element type, so the base class hands
 * onRefreshView and onItemClick a typed record rather than an Object.
 */
public class xianShiHolder extends BaseHolderRV<xianShiBean.DataBean.LimitTasksBean> {

    /**
     * These fields stay null until onFindViews runs, and onRefreshView dereferences every one of
     * them, so the lookup must come first.
     */
    private TextView fuBiaoTi,neiRong,tiQi,jinBiShuLiang;
    private Button zhiXing;

    public xianShiHolder(Context context, ViewGroup parent, BaseAdapterRV<xianShiBean.DataBean.LimitTasksBean> adapter, int viewType) {


        // The layout id given here is what the base class inflates; each id looked up in
        // onFindViews must exist in it, or findViewById returns null and the first bind throws a
        // NullPointerException.
        super(context, parent, adapter, viewType,R.layout.item_xianshi);
    }

    @Override
    public void onFindViews(View view) {

        fuBiaoTi=view.findViewById(R.id.fuBiaoTi);
        neiRong=view.findViewById(R.id.neiRong);
        tiQi=view.findViewById(R.id.tiQi);
        zhiXing=view.findViewById(R.id.zhiXing);
        jinBiShuLiang=view.findViewById(R.id.jinBiShuLiang);
    }

    @Override
    protected void onRefreshView(xianShiBean.DataBean.LimitTasksBean data, int pos) {

        fuBiaoTi.setText(data.getName());
        neiRong.setText(data.getDesc());
        // Start and end are joined with a hyphen, so values "10:00" and "12:00" show as
        // "10:00-12:00"; string concatenation turns a null value into the text "null" instead of
        // failing.
        tiQi.setText(data.getStartTime()+"-"+data.getEndTime());
        jinBiShuLiang.setText(data.getAward());
        zhiXing.setText(data.getButton());
        // A new listener is attached on every bind and keeps the label current at that bind, so a
        // recycled row acts on its newest record rather than the one it showed before.
        zhiXing.setOnClickListener(new MyOnClickListener(data.getButton()));

    }

    @Override
    protected void onItemClick(View itemView, int pos, xianShiBean.DataBean.LimitTasksBean data) {

        // The intent is built before the URL is chosen, so the activity is started whether or not
        // a URL is found.
        Intent intent=new Intent(context, TimeLimitDetailsActivity.class);
        String xiangqingurl=null;
        //根据点击的那条数据来拿到对应的详情网址
        switch (pos)
        {
            // The URL depends only on the adapter position, not on the record's contents, so
            // reordering the list changes which URL a row opens; the five fixed URLs differ only
            // in their type, urlSign and rand query values.
            case 0:
                xiangqingurl="http://newsapi.sina.cn/?resource=hbpage&lDid=00000000-0000-0000-0000-000000000000&oldChwm=12040_0006&city=CHXX0037&loginType=1&authToken=YOUR_AUTH_TOKEN&link=&authGuid=YOUR_AUTH_GUID&postt=news_null_null_0&type=4&ua=Xiaomi-Redmi+5+Plus__sinanews__6.9.4__android__7.1.2&deviceId=YOUR_DEVICE_ID&connectionType=2&resolution=1080x2030&weiboUid=YOUR_WEIBO_UID&mac=02%3A00%3A00%3A00%3A00%3A00&osVersion=7.1.2&chwm=14010_0001&weiboSuid=YOUR_WEIBO_SUID&andId=YOUR_ANDROID_ID&from=6069495012&sn=YOUR_SERIAL&aId=YOUR_AID&deviceIdV1=YOUR_DEVICE_ID&osSdk=25&abver=1530256415694&accessToken=YOUR_ACCESS_TOKEN&newsId=HB-1-sina_gold%2Ftask-gold&abt=349_347_343_334_332_307_299_297_293_291_287_277_271_267_255_253_251_249_241_237_231_229_228_226_217_215_207_203_191_185_181_171_157_153_149_143_141_135_128_113_111_61_57_46_38_21_18_16_13&seId=YOUR_SE_ID&imei=YOUR_IMEI&deviceModel=Xiaomi__xiaomi__Redmi+5+Plus&location=0.000000%2C0.000000&page=1&authUid=YOUR_AUTH_UID&urlSign=e62ec00b10&rand=7";
                break;
            case 1:
                xiangqingurl="http://newsapi.sina.cn/?resource=hbpage&lDid=00000000-0000-0000-0000-000000000000&oldChwm=12040_0006&city=CHXX0037&loginType=1&authToken=YOUR_AUTH_TOKEN&link=&authGuid=YOUR_AUTH_GUID&postt=news_null_null_0&type=5&ua=Xiaomi-Redmi+5+Plus__sinanews__6.9.4__android__7.1.2&deviceId=YOUR_DEVICE_ID&connectionType=2&resolution=1080x2030&weiboUid=YOUR_WEIBO_UID&mac=02%3A00%3A00%3A00%3A00%3A00&osVersion=7.1.2&chwm=14010_0001&weiboSuid=YOUR_WEIBO_SUID&andId=YOUR_ANDROID_ID&from=6069495012&sn=YOUR_SERIAL&aId=YOUR_AID&deviceIdV1=YOUR_DEVICE_ID&osSdk=25&abver=1530256415694&accessToken=YOUR_ACCESS_TOKEN&newsId=HB-1-sina_gold%2Ftask-gold&abt=349_347_343_334_332_307_299_297_293_291_287_277_271_267_255_253_251_249_241_237_231_229_228_226_217_215_207_203_191_185_181_171_157_153_149_143_141_135_128_113_111_61_57_46_38_21_18_16_13&seId=YOUR_SE_ID&imei=YOUR_IMEI&deviceModel=Xiaomi__xiaomi__Redmi+5+Plus&location=0.000000%2C0.000000&page=1&authUid=YOUR_AUTH_UID&urlSign=0aea6a9ae2&rand=650";
                break;
            case 2:
                xiangqingurl="http://newsapi.sina.cn/?resource=hbpage&lDid=00000000-0000-0000-0000-000000000000&oldChwm=12040_0006&city=CHXX0037&loginType=1&authToken=YOUR_AUTH_TOKEN&link=&authGuid=YOUR_AUTH_GUID&postt=news_null_null_0&type=6&ua=Xiaomi-Redmi+5+Plus__sinanews__6.9.4__android__7.1.2&deviceId=YOUR_DEVICE_ID&connectionType=2&resolution=1080x2030&weiboUid=YOUR_WEIBO_UID&mac=02%3A00%3A00%3A00%3A00%3A00&osVersion=7.1.2&chwm=14010_0001&weiboSuid=YOUR_WEIBO_SUID&andId=YOUR_ANDROID_ID&from=6069495012&sn=YOUR_SERIAL&aId=YOUR_AID&deviceIdV1=YOUR_DEVICE_ID&osSdk=25&abver=1530256415694&accessToken=YOUR_ACCESS_TOKEN&newsId=HB-1-sina_gold%2Ftask-gold&abt=349_347_343_334_332_307_299_297_293_291_287_277_271_267_255_253_251_249_241_237_231_229_228_226_217_215_207_203_191_185_181_171_157_153_149_143_141_135_128_113_111_61_57_46_38_21_18_16_13&seId=YOUR_SE_ID&imei=YOUR_IMEI&deviceModel=Xiaomi__xiaomi__Redmi+5+Plus&location=0.000000%2C0.000000&page=1&authUid=YOUR_AUTH_UID&urlSign=d742262116&rand=960";
                break;
            case 3:
                xiangqingurl="http://newsapi.sina.cn/?resource=hbpage&lDid=00000000-0000-0000-0000-000000000000&oldChwm=12040_0006&city=CHXX0037&loginType=1&authToken=YOUR_AUTH_TOKEN&link=&authGuid=YOUR_AUTH_GUID&postt=news_null_null_0&type=7&ua=Xiaomi-Redmi+5+Plus__sinanews__6.9.4__android__7.1.2&deviceId=YOUR_DEVICE_ID&connectionType=2&resolution=1080x2030&weiboUid=YOUR_WEIBO_UID&mac=02%3A00%3A00%3A00%3A00%3A00&osVersion=7.1.2&chwm=14010_0001&weiboSuid=YOUR_WEIBO_SUID&andId=YOUR_ANDROID_ID&from=6069495012&sn=YOUR_SERIAL&aId=YOUR_AID&deviceIdV1=YOUR_DEVICE_ID&osSdk=25&abver=1530256415694&accessToken=YOUR_ACCESS_TOKEN&newsId=HB-1-sina_gold%2Ftask-gold&abt=349_347_343_334_332_307_299_297_293_291_287_277_271_267_255_253_251_249_241_237_231_229_228_226_217_215_207_203_191_185_181_171_157_153_149_143_141_135_128_113_111_61_57_46_38_21_18_16_13&seId=YOUR_SE_ID&imei=YOUR_IMEI&deviceModel=Xiaomi__xiaomi__Redmi+5+Plus&location=0.000000%2C0.000000&page=1&authUid=YOUR_AUTH_UID&urlSign=3f71ee1cb4&rand=474";
                break;
            case 4:
                xiangqingurl="http://newsapi.sina.cn/?resource=hbpage&lDid=00000000-0000-0000-0000-000000000000&oldChwm=12040_0006&city=CHXX0037&loginType=1&authToken=YOUR_AUTH_TOKEN&link=&authGuid=YOUR_AUTH_GUID&postt=news_null_null_0&type=8&ua=Xiaomi-Redmi+5+Plus__sinanews__6.9.4__android__7.1.2&deviceId=YOUR_DEVICE_ID&connectionType=2&resolution=1080x2030&weiboUid=YOUR_WEIBO_UID&mac=02%3A00%3A00%3A00%3A00%3A00&osVersion=7.1.2&chwm=14010_0001&weiboSuid=YOUR_WEIBO_SUID&andId=YOUR_ANDROID_ID&from=6069495012&sn=YOUR_SERIAL&aId=YOUR_AID&deviceIdV1=YOUR_DEVICE_ID&osSdk=25&abver=1530256415694&accessToken=YOUR_ACCESS_TOKEN&newsId=HB-1-sina_gold%2Ftask-gold&abt=349_347_343_334_332_307_299_297_293_291_287_277_271_267_255_253_251_249_241_237_231_229_228_226_217_215_207_203_191_185_181_171_157_153_149_143_141_135_128_113_111_61_57_46_38_21_18_16_13&seId=YOUR_SE_ID&imei=YOUR_IMEI&deviceModel=Xiaomi__xiaomi__Redmi+5+Plus&location=0.000000%2C0.000000&page=1&authUid=YOUR_AUTH_UID&urlSign=0f568ff49f&rand=582";
                break;

            // Positions 5 and above match no case and leave the URL null.
            default:
                break;
        }

        // The extra is added only when a URL was chosen, so a row at position 5 or later starts
        // the activity with no Constant.xiangQingURL extra at all.
        if (xiangqingurl != null) {
            intent.putExtra(Constant.xiangQingURL,xiangqingurl);
        }

        context.startActivity(intent);
    }

    /**
     * Inner class, so it can call the holder's actionView and reach its context.
     */
    private class MyOnClickListener implements View.OnClickListener {

        /**
         * The label is fixed at construction and later changes to the record do not reach it.
         */
        private String button;

        MyOnClickListener(String button) {
            this.button = button;
        }

        @Override
        public void onClick(View view) {

            switch (button)
            {
                // A Java switch on a String matches with equals, so a label must match one of
                // these five exactly, including whitespace; any other label falls to the default
                // case and the button does nothing when tapped.
                case "去预测":
                    actionView("http://2018.sina.cn/jingcai/long.d.html");
                    break;
                case "去竞猜":
                    actionView("http://2018.sina.cn/jingcai/vs.d.html");
                    break;
                case "去玩耍":
                    actionView("http://2018.sina.cn/zt_d/game");
                    break;
                case "加日历":
                    actionView("https://2018.sina.cn/schedule.d.html");
                    break;
                case "去发帖":
                    actionView("http://sinanews.sina.cn/sinanews_zt/guessing");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 利用intent来实现跳转到系统浏览器
     */
    private void actionView(String url) {
        // An ACTION_VIEW intent whose data is the parsed URL lets any installed app that handles
        // that link scheme respond to it.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));

        // resolveActivity returns null when no installed app can handle the intent; checking it
        // first avoids the ActivityNotFoundException that startActivity would throw, and the
        // chooser makes the user pick an app each time instead of a default opening the link
        // directly.
        if ( intent.resolveActivity(context.getPackageManager()) != null) {
            // 有browser的程序,弹出应用选择的对话框
            context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
        } else {
            // 没有应用可以处理,提示用户
            Toast.makeText(context, "没有匹配的程序", Toast.LENGTH_SHORT).show();
        }
    }
}
