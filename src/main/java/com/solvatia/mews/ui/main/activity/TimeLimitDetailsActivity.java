/*
 * Loads one task's details from a URL passed in the starting intent and fills labels for time,
 * name, description, reward, limit and up to two explanation lines. initView creates a Volley
 * queue and starts getData; the response is parsed with Gson into xiangQingBean and written into
 * the bound views. An optional value that is empty or the text "null" hides both its label and the
 * row view paired with it. onDestroy stops the queue that initView made.
 */
package com.solvatia.mews.ui.main.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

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
import com.solvatia.mews.bean.xiangQingBean;

import java.util.List;

import org.json.JSONObject;

public class TimeLimitDetailsActivity extends BaseActivity {
    @Bind(R.id.renWu_mingChen)
    TextView renWuMingChen;
    @Bind(R.id.youXiao_shiJian)
    TextView youXiaoShiJian;
    @Bind(R.id.renWu_xingZi)
    TextView renWuXingZi;
    @Bind(R.id.jinBi_jiangLi)
    TextView jinBiJiangLi;
    @Bind(R.id.huoQu_xianZhi)
    TextView huoQuXianZhi;
    @Bind(R.id.one)
    TextView one;
    @Bind(R.id.two)
    TextView two;
    /**
     * Each of these views is the row partner of the label with the same prefix and is hidden
     * together with it.
     */
    @Bind(R.id.renWu_mingChen_View)
    View renWuMingChenView;
    @Bind(R.id.youXiao_shiJian_View)
    View youXiaoShiJianView;
    @Bind(R.id.renWu_xingZi_View)
    View renWuXingZiView;
    @Bind(R.id.jinBi_jiangLi_View)
    View jinBiJiangLiView;
    @Bind(R.id.huoQu_xianZhi_View)
    View huoQuXianZhiView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_details;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        // Each instance of this screen creates its own Volley queue in initView and stops it in
        // onDestroy.
        mQueue = Volley.newRequestQueue(this);
        // The queue has to exist before this call, because getData adds its request to mQueue
        // straight away.
        getData(getIntent().getStringExtra(Constant.xiangQingURL));
    }

    private RequestQueue mQueue;
    private void getData(String url) {
        JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(
                url,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The parsed JSONObject is turned back into text, so Gson can map it onto
                        // the bean.
                        xiangQingBean bean= new Gson().fromJson(response.toString(),xiangQingBean.class);
                        // Start and end are joined without a check, so a missing value appears as
                        // the text "null" in this label.
                        youXiaoShiJian.setText("有效时间:"+bean.getData().getStartTime()+" - "+bean.getData().getEndTime());

                        String renWuMingChen1=bean.getData().getName();
                        // The server may send an empty value or the literal string "null"; both
                        // count as absent, and hiding the label and its row view leaves no blank
                        // line.
                        if(!TextUtils.isEmpty(renWuMingChen1) && !renWuMingChen1.equals("null")) {
                            renWuMingChen.setText("任务名称:" + renWuMingChen1);
                        }else{
                            renWuMingChen.setVisibility(View.GONE);
                            renWuMingChenView.setVisibility(View.GONE);
                        }

                        String renWuXingZi1=bean.getData().getDesc();
                        if(!TextUtils.isEmpty(renWuXingZi1) && !renWuXingZi1.equals("null")) {
                            renWuXingZi.setText("任务性质:" + renWuXingZi1);
                        }else{
                            renWuXingZi.setVisibility(View.GONE);
                            renWuXingZiView.setVisibility(View.GONE);
                        }

                        String jinBiJiangLi1=bean.getData().getAward();
                        if(!TextUtils.isEmpty(jinBiJiangLi1) && !jinBiJiangLi1.equals("null")) {
                            jinBiJiangLi.setText("金币奖励:" + jinBiJiangLi1);
                        }else{
                            jinBiJiangLi.setVisibility(View.GONE);
                            jinBiJiangLiView.setVisibility(View.GONE);
                        }

                        // The limit field follows the same rule as the three above: a value is
                        // shown with its prefix, otherwise both views are hidden.
                        String huoQuXianZhi1=bean.getData().getControl();
                        if(!TextUtils.isEmpty(huoQuXianZhi1) && !huoQuXianZhi1.equals("null")) {
                            huoQuXianZhi.setText("获取限制:" + huoQuXianZhi1);
                        }else{
                            huoQuXianZhi.setVisibility(View.GONE);
                            huoQuXianZhiView.setVisibility(View.GONE);
                        }
                        // Each explain line is written only when the list holds it, otherwise
                        // its view keeps its layout text.
                        List<String> explain=bean.getData().getExplain();
                        if(!explain.isEmpty()){
                            one.setText(explain.get(0));
                        }
                        if(explain.size()>=2){
                            two.setText(explain.get(1));
                        }
                    }
                }, new Response.ErrorListener() {
            // Every field keeps its layout text, and the user is told that loading failed.
            @Override
            public void onErrorResponse(VolleyError error) {
                Global.showToast("加载失败,请重试.");
            }
        });
        // The request runs off the main thread, and one of the two listeners above is called back
        // when it ends.
        mQueue.add(mJsonObjectRequest);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends this screen's Volley threads.
        mQueue.stop();
    }

    @OnClick(R.id.tuiChu_xiangQing)
    public void onViewClicked() {
        // The exit view simply closes the screen, with no result set.
        finish();
    }
}
