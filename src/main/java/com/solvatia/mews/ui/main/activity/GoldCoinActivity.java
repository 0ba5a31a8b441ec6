/*
 * Shows the gold coin screen and loads its list of limited tasks. initView builds the list,
 * creates a Volley queue and sends one JSON request. On success, Gson parses the reply into
 * xianShiBean, the first task is dropped, the rest go to the adapter, and the loading panel gives
 * way to the content panel. On failure, the loading panel hides and a toast appears. Taps on the
 * screen's entries close it, open a web page through a browser chooser, or start
 * GiftDetailsActivity with a page URL and a number that tells the gift kinds apart.
 */
package com.solvatia.mews.ui.main.activity;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseActivity;
import com.solvatia.mews.Constant;
import com.solvatia.mews.R;
import com.solvatia.mews.app.Global;
import com.solvatia.mews.bean.xianShiBean;
import com.solvatia.mews.ui.news.adapter.xianShiAdapter;

import java.util.List;

import org.json.JSONObject;

public class GoldCoinActivity extends BaseActivity {

    @Bind(R.id.touxiang_jinBi)
    ImageView touxiangJinBi;
    @Bind(R.id.jinBi_shuLiang)
    TextView jinBiShuLiang;
    @Bind(R.id.xianZhi_lieBiao)
    RecyclerView xianZhiLieBiao;//限制列表
    /**
     * The content panel is made visible only in the success callback.
     */
    @Bind(R.id.xs_yc)
    LinearLayout xs_yc;
    /**
     * The loading panel is hidden when the request ends, whether it succeeds or fails.
     */
    @Bind(R.id.jiaZaiZhong)
    LinearLayout jiaZaiZhong;
    /**
     * Request queue owned by this activity. It is created in initView before the first request is
     * added to it, and stopped in onDestroy.
     */
    private RequestQueue mQueue;
    /**
     * Holds the task rows. It starts with no data and is filled only by setDatas in the response
     * callback.
     */
    private xianShiAdapter xianShiAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gold_coin;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // The adapter has to be attached before the request is sent, because the response callback
        // calls setDatas on it.
        initRecyclerView();
        mQueue = Volley.newRequestQueue(this);//创建新的请求队列
        getData();
    }

    private void initRecyclerView() {
        // No list is passed in here, so no rows appear until the response supplies them.
        xianShiAdapter = new xianShiAdapter(this, null);
        xianZhiLieBiao.setLayoutManager(new LinearLayoutManager(this));
        xianZhiLieBiao.setAdapter(xianShiAdapter);
    }

    private void getData() {
        qinQiuWangLou();
    }

    /**
     * 请求网络
     */
    private void qinQiuWangLou() {
        // The URL is a fixed string with page=1, and nothing in this class changes it, so every
        // visit requests the same first page.
        String url = "http://newsapi.sina.cn/?resource=hbpage&lDid=LDID_PLACEHOLDER&oldChwm=12040_0006&city=CHXX0037&loginType=0&authToken=AUTH_TOKEN_PLACEHOLDER_1&link=&authGuid=AUTH_GUID_PLACEHOLDER&postt=news_null_null_0&ua=Xiaomi-Redmi+5+Plus__sinanews__6.9.4__android__7.1.2&deviceId=DEVICE_ID_PLACEHOLDER&connectionType=2&resolution=1080x2030&weiboUid=&mac=02%3A00%3A00%3A00%3A00%3A00&osVersion=7.1.2&chwm=14010_0001&weiboSuid=&andId=ANDROID_ID_PLACEHOLDER&from=6069495012&sn=SN_PLACEHOLDER&aId=AID_PLACEHOLDER&deviceIdV1=DEVICE_ID_PLACEHOLDER&osSdk=25&abver=1530256415694&accessToken=&newsId=HB-1-sina_gold%2Findex-gold&abt=349_347_343_334_332_307_299_297_293_291_287_277_271_267_255_253_251_249_241_237_231_229_228_226_217_215_207_203_191_185_181_171_157_153_149_143_141_135_128_113_111_61_57_46_38_21_18_16_13&seId=SE_ID_PLACEHOLDER_1&imei=IMEI_PLACEHOLDER&deviceModel=Xiaomi__xiaomi__Redmi+5+Plus&location=LOCATION_PLACEHOLDER_1&page=1&authUid=0&urlSign=9fef45a1eb&rand=894";
        //创建一个新的json请求
        final JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(url, new Response.Listener<JSONObject>() {
            // Volley delivers both listeners on the main thread, which is why this callback and
            // the error callback can change views directly.
            @Override
            public void onResponse(JSONObject response) {
                // The JSONObject is turned back into text so that Gson can map it onto
                // xianShiBean. The task list is read from the data section of the result.
                xianShiBean entity = new Gson().fromJson(response.toString(), xianShiBean.class);
                List<xianShiBean.DataBean.LimitTasksBean> limitTasks = entity.getData().getLimitTasks();
                // The first task is dropped before display, so three tasks from the server show as
                // two rows. An empty list shows no rows.
                if (!limitTasks.isEmpty()) {
                    limitTasks.remove(0);
                }
                // The adapter receives the list after the first entry is removed. For example,
                // five tasks from the server show as four rows.
                xianShiAdapter.setDatas(limitTasks);//添加数据到适配器
                // The panels swap only after the data is in place, so the content never appears
                // empty during loading.
                xs_yc.setVisibility(View.VISIBLE);
                jiaZaiZhong.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The loading panel gives way to a message, so a failed load does not spin
                // forever.
                jiaZaiZhong.setVisibility(View.GONE);
                Global.showToast("加载失败,请重试.");
            }
        });
        // add returns at once and the request runs on Volley's threads, so initView finishes
        // before either listener runs.
        mQueue.add(mJsonObjectRequest);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends this screen's Volley threads.
        mQueue.stop();
    }

    /**
     * Every id in this list is also looked up as a required view by the binder, so each one must
     * exist in the layout.
     */
    @OnClick({R.id.tuiChu_woDeJinBi, R.id.jiQiuXingKa, R.id.jingDongKa, R.id.xiaoMi_chongDianBao, R.id.xiaoLangRen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tuiChu_woDeJinBi://退出我的金币
                finish();
                break;
            case R.id.jiQiuXingKa://集球兴卡
                // This entry leaves the app for an external web page rather than opening an in-app
                // screen.
                String jiQiuXingKa = "http://izq.sina.com.cn/qkl/#/source?from=sinanewsmycoin&wm=3200";
                actionView(jiQiuXingKa);
                break;
            case R.id.jingDongKa://京东卡
                // The three gift cases differ only in the URL's type parameter and the quFenLiBao
                // extra: jingDongKa sends type=12 with "1", xiaoMi_chongDianBao sends type=14 with
                // "2", and xiaoLangRen sends type=15 with "3". GiftDetailsActivity receives both
                // extras.
                Intent intent = new Intent(this, GiftDetailsActivity.class);
                intent.putExtra(Constant.liBaoURL, "http://newsapi.sina.cn/?resource=hbpage&lDid=LDID_PLACEHOLDER&oldChwm=12040_0006&city=CHXX0037&loginType=1&authToken=AUTH_TOKEN_PLACEHOLDER_2&link=&authGuid=AUTH_GUID_PLACEHOLDER&postt=news_null_null_0&type=12&ua=Xiaomi-Redmi+5+Plus__sinanews__6.9.4__android__7.1.2&deviceId=DEVICE_ID_PLACEHOLDER&connectionType=2&resolution=1080x2030&weiboUid=WEIBO_UID_PLACEHOLDER&mac=02%3A00%3A00%3A00%3A00%3A00&osVersion=7.1.2&chwm=14010_0001&weiboSuid=WEIBO_SUID_PLACEHOLDER&andId=ANDROID_ID_PLACEHOLDER&from=6069495012&sn=SN_PLACEHOLDER&aId=AID_PLACEHOLDER&deviceIdV1=DEVICE_ID_PLACEHOLDER&osSdk=25&abver=1530256415694&accessToken=ACCESS_TOKEN_PLACEHOLDER&newsId=HB-1-sina_gold%2Fgold-gold&abt=349_347_343_334_332_307_299_297_293_291_287_277_271_267_255_253_251_249_241_237_231_229_228_226_217_215_207_203_191_185_181_171_157_153_149_143_141_135_128_113_111_61_57_46_38_21_18_16_13&seId=SE_ID_PLACEHOLDER_2&imei=IMEI_PLACEHOLDER&deviceModel=Xiaomi__xiaomi__Redmi+5+Plus&location=LOCATION_PLACEHOLDER_2&page=1&authUid=AUTH_UID_PLACEHOLDER&urlSign=7c378b0722&rand=863");
                intent.putExtra(Constant.quFenLiBao, "1");
                startActivity(intent);
                break;
            case R.id.xiaoMi_chongDianBao://小米充电包
                Intent xiaoMiIntent = new Intent(this, GiftDetailsActivity.class);
                xiaoMiIntent.putExtra(Constant.liBaoURL, "http://newsapi.sina.cn/?resource=hbpage&lDid=LDID_PLACEHOLDER&oldChwm=12040_0006&city=CHXX0037&loginType=1&authToken=AUTH_TOKEN_PLACEHOLDER_2&link=&authGuid=AUTH_GUID_PLACEHOLDER&postt=news_null_null_0&type=14&ua=Xiaomi-Redmi+5+Plus__sinanews__6.9.4__android__7.1.2&deviceId=DEVICE_ID_PLACEHOLDER&connectionType=2&resolution=1080x2030&weiboUid=WEIBO_UID_PLACEHOLDER&mac=02%3A00%3A00%3A00%3A00%3A00&osVersion=7.1.2&chwm=14010_0001&weiboSuid=WEIBO_SUID_PLACEHOLDER&andId=ANDROID_ID_PLACEHOLDER&from=6069495012&sn=SN_PLACEHOLDER&aId=AID_PLACEHOLDER&deviceIdV1=DEVICE_ID_PLACEHOLDER&osSdk=25&abver=1530256415694&accessToken=ACCESS_TOKEN_PLACEHOLDER&newsId=HB-1-sina_gold%2Fgold-gold&abt=349_347_343_334_332_307_299_297_293_291_287_277_271_267_255_253_251_249_241_237_231_229_228_226_217_215_207_203_191_185_181_171_157_153_149_143_141_135_128_113_111_61_57_46_38_21_18_16_13&seId=SE_ID_PLACEHOLDER_2&imei=IMEI_PLACEHOLDER&deviceModel=Xiaomi__xiaomi__Redmi+5+Plus&location=LOCATION_PLACEHOLDER_2&page=1&authUid=AUTH_UID_PLACEHOLDER&urlSign=965388460b&rand=942");
                xiaoMiIntent.putExtra(Constant.quFenLiBao, "2");
                startActivity(xiaoMiIntent);
                break;
            case R.id.xiaoLangRen://小狼人
                Intent xiaoLangRenIntent = new Intent(this, GiftDetailsActivity.class);
                xiaoLangRenIntent.putExtra(Constant.liBaoURL, "http://newsapi.sina.cn/?resource=hbpage&lDid=LDID_PLACEHOLDER&oldChwm=12040_0006&city=CHXX0037&loginType=1&authToken=AUTH_TOKEN_PLACEHOLDER_2&link=&authGuid=AUTH_GUID_PLACEHOLDER&postt=news_null_null_0&type=15&ua=Xiaomi-Redmi+5+Plus__sinanews__6.9.4__android__7.1.2&deviceId=DEVICE_ID_PLACEHOLDER&connectionType=2&resolution=1080x2030&weiboUid=WEIBO_UID_PLACEHOLDER&mac=02%3A00%3A00%3A00%3A00%3A00&osVersion=7.1.2&chwm=14010_0001&weiboSuid=WEIBO_SUID_PLACEHOLDER&andId=ANDROID_ID_PLACEHOLDER&from=6069495012&sn=SN_PLACEHOLDER&aId=AID_PLACEHOLDER&deviceIdV1=DEVICE_ID_PLACEHOLDER&osSdk=25&abver=1530256415694&accessToken=ACCESS_TOKEN_PLACEHOLDER&newsId=HB-1-sina_gold%2Fgold-gold&abt=349_347_343_334_332_307_299_297_293_291_287_277_271_267_255_253_251_249_241_237_231_229_228_226_217_215_207_203_191_185_181_171_157_153_149_143_141_135_128_113_111_61_57_46_38_21_18_16_13&seId=SE_ID_PLACEHOLDER_2&imei=IMEI_PLACEHOLDER&deviceModel=Xiaomi__xiaomi__Redmi+5+Plus&location=LOCATION_PLACEHOLDER_2&page=1&authUid=AUTH_UID_PLACEHOLDER&urlSign=382ccb9902&rand=12");
                xiaoLangRenIntent.putExtra(Constant.quFenLiBao, "3");
                startActivity(xiaoLangRenIntent);
                break;
            default:
                break;
        }
    }


    /**
     * 根据URL, 前往WEB页面
     */
    private void actionView(String URL) {
        // Builds an implicit view intent so that any installed app that handles the URL can open
        // it.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(URL));
        // resolveActivity returns null when no app can handle the intent. Checking first avoids
        // starting an intent that has no target, and the chooser makes the user pick an app each
        // time.
        if (intent.resolveActivity(this.getPackageManager()) != null) {
            //查询类型为URL的隐式Intent
            startActivity(Intent.createChooser(intent, "请选择浏览器"));
        } else {
            // Without a matching app, the user sees a short toast and the screen stays as it is.
            Toast.makeText(this, "没有匹配的程序", Toast.LENGTH_SHORT).show();
        }
    }
}
