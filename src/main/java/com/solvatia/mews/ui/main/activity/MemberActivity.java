/*
 * Shows the user's reading-package membership and lets them order or cancel one of three monthly
 * packages, using plain HTTP GET requests sent through a Volley queue. On start the subscriber id
 * is read and the current order is queried. The trimmed reply is matched against the three pay
 * codes: a match reveals that package's unsubscribe button, sets the grade label and book count,
 * and sets orderState, which then blocks further orders. Ordering goes through a popup whose price
 * label picks the pay code; the server's reply is opened in WebActivity, and a result code of 2
 * triggers a new query five seconds later. Cancelling stores the chosen price in
 * UnsubscribeMonthlyPackage, asks for confirmation in a dialog, and queries again after an "ok"
 * reply.
 */
package com.solvatia.mews.ui.main.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.FormatUtil;
import com.solvatia.mews.Constant;
import com.solvatia.mews.R;
import com.solvatia.mews.app.Global;

public class MemberActivity extends BaseActivity {
    private int xiangYouShuLiang = 0;


    @Bind(R.id.xiangYou_shuLiang)
    TextView xiangYou_shuLiang;
    @Bind(R.id.tuiDing_shiYuan)
    ImageView tuiDing_shiYuan;
    @Bind(R.id.tuiDing_erShiYuan)
    ImageView tuiDing_erShiYuan;
    @Bind(R.id.tuiDing_sanShiYuan)
    ImageView tuiDing_sanShiYuan;
    /**
     * The log tag comes from the runtime class, so a subclass would log under its own name.
     */
    private String TAG = getClass().getSimpleName();
    // 用户账号
    private String imsi;
    /**
     * The subscriber id is appended to this as it is. The same account value is used by the order
     * and unsubscribe requests.
     */
    private String orderStateURL = "http://203.0.113.37:8080/mm/sina_news_query.jsp?account=";
    /**
     * Created in initView and stopped in onDestroy. Every request in this class goes through it,
     * and Volley delivers the callbacks on the main thread, so they can update views directly.
     */
    private RequestQueue mQueue;
    // 阅读包等级
    private String readingBagGrade = "";
    // 订购URL
    private String homeURL = "http://203.0.113.37:8080/mm/sina_news_pay.jsp?";
    // 窗口
    private PopupWindow dingGouWindow;
    // 阅读和价格
    private TextView dingGouNeiRong, jiaGe;
    // 电话号码
    private EditText shuRuShouJiHaoMa;
    // 取消订购和确定订购
    private TextView quXiaoDingGou, queDingDingGou;
    private TextView textView;
    /**
     * Used only by orderReadingBag to launch WebActivity. onViewClicked declares its own local of
     * the same name.
     */
    private Intent intent;
    // 等级code
    private String TenYuanPayCode = "YOUR_TEN_YUAN_PAY_CODE", TwentyYuanPayCode = "YOUR_TWENTY_YUAN_PAY_CODE", ThirtyYuanPayCode = "YOUR_THIRTY_YUAN_PAY_CODE";
    // 请求code
    private int REQUESTCODE = 1;
    // 待退订的阅读包
    private String UnsubscribeMonthlyPackage = "";
    /**
     * The subscriber id and then "&paycode=" with a code are appended, so a cancel request names
     * both the account and the package.
     */
    private String unsubscribeURL = "http://203.0.113.37:8080/mm/ximalaya_unsub.jsp?account=";
    /**
     * Created at the end of initView. It is used only to post the delayed query in
     * onActivityResult.
     */
    private Handler handler;
    /**
     * Built once in initDialog and reused. Each unsubscribe click only replaces the message before
     * showing it.
     */
    private AlertDialog dialog;
    // 是否订购
    private boolean orderState;
    // 退订说明
    private PopupWindow tuiDingWindow;

    @Override
    public int getLayoutId() {
        return R.layout.activity_member;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * The dialog and both popups are built before the first query is sent, so none of them is null
     * when a click or reply arrives.
     */
    @Override
    public void initView() {
        // getSubscriberId needs the phone-state permission and can return null when no SIM is
        // available. Its value, null included, is concatenated into every request URL as the
        // account, so a null becomes the text "null".
        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        imsi = tm.getSubscriberId();
        mQueue = Volley.newRequestQueue(this);
        initDialog();
        initTuiDingWindow();
        initDingGouWindow();
        queryOrderState();
        handler = new Handler();
    }

    // 初始化退订说明窗口
    private void initTuiDingWindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popupwindow_tuiding, null, false);
        // Fills the whole screen and takes focus, with a half-transparent black backdrop. The
        // order popup is set up the same way.
        tuiDingWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        tuiDingWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80000000")));
        tuiDingWindow.setOutsideTouchable(true);
        tuiDingWindow.setTouchable(true);
    }

    // 发送请求，查询是否已经订阅售卖包
    private void queryOrderState() {
        // Each call sends a new GET. It runs at start, after a successful cancel, and five seconds
        // after a purchase page returns code 2.
        String URL = orderStateURL + imsi;
        Log.e(TAG, URL);
        StringRequest mStringRequest = new StringRequest(URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e(TAG, response);
                // Trimming strips surrounding whitespace and line breaks; after that the body must
                // equal a bracketed code exactly. showAndHide runs first and reveals the button,
                // then judgeReadingBagGrade sets the grade and book count; both recognise the same
                // three replies.
                String payCode = response.trim();
                showAndHide(payCode);
                judgeReadingBagGrade(payCode);
            }
        }, new Response.ErrorListener() {
            // Network and HTTP errors are ignored. The screen keeps its current state, and if no
            // reply has matched yet, the grade stays empty and ordering stays open.
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        mQueue.add(mStringRequest);
    }

    // 判断阅读包等级
    private void judgeReadingBagGrade(String payCode) {
        // The expected reply is the pay code in quotes inside square brackets, a one-element JSON
        // array: for a code X the server must answer ["X"]. A reply that matches none of the three
        // branches leaves readingBagGrade, orderState and the text unchanged.
        String newTenYuanPayCode = "[\"" + TenYuanPayCode + "\"]";
        final String newTwentyYuanPayCode = "[\"" + TwentyYuanPayCode + "\"]";
        final String newThirtyYuanPayCode = "[\"" + ThirtyYuanPayCode + "\"]";
        if (payCode.equals(newTenYuanPayCode)) {
            orderState=true;
            readingBagGrade = "初级";
            // The book count shown is fixed per grade: 10, 25 or 40.
            xiangYou_shuLiang.setText("您当前享有 10 本图书");
        } else if (payCode.equals(newTwentyYuanPayCode)) {
            orderState=true;
            readingBagGrade = "中级";
            xiangYou_shuLiang.setText("您当前享有 25 本图书");

        } else if (payCode.equals(newThirtyYuanPayCode)) {
            orderState=true;
            readingBagGrade = "高级";
            xiangYou_shuLiang.setText("您当前享有 40 本图书");
        }
    }

    /**
     * Uses the same bracketed match as judgeReadingBagGrade, but only makes the matching
     * unsubscribe button visible; nothing here hides a button.
     */
    private void showAndHide(String payCode) {
        Log.e(TAG, "payCode" + payCode.trim());
        String newTenYuanPayCode = "[\"" + TenYuanPayCode + "\"]";
        final String newTwentyYuanPayCode = "[\"" + TwentyYuanPayCode + "\"]";
        final String newThirtyYuanPayCode = "[\"" + ThirtyYuanPayCode + "\"]";
        if (payCode.equals(newTenYuanPayCode)) {
            tuiDing_shiYuan.setVisibility(View.VISIBLE);
            orderState=true;
        } else if (payCode.equals(newTwentyYuanPayCode)) {
            orderState=true;
            tuiDing_erShiYuan.setVisibility(View.VISIBLE);
        } else if (payCode.equals(newThirtyYuanPayCode)) {
            orderState=true;
            tuiDing_sanShiYuan.setVisibility(View.VISIBLE);
        }
    }

    // 初始化订购窗口
    private void initDingGouWindow() {
        // The child views are looked up once and reused for every package. onViewClicked fills in
        // the package name and price before each showing.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popupwindow_dinggou, null, false);
        dingGouWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        dingGouWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80000000")));
        dingGouWindow.setOutsideTouchable(true);
        dingGouWindow.setTouchable(true);
        dingGouNeiRong = contentView.findViewById(R.id.dingGou_neiRong);
        jiaGe = contentView.findViewById(R.id.jiaGe);
        shuRuShouJiHaoMa = contentView.findViewById(R.id.shuRu_shouJiHaoMa);
        quXiaoDingGou = contentView.findViewById(R.id.quXiao_dingGou);
        queDingDingGou = contentView.findViewById(R.id.queDing_dingGou);
        quXiaoDingGou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dingGouWindow.dismiss();
            }
        });
        queDingDingGou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone number is checked with FormatUtil.isMobileNO before anything is sent.
                // If it fails, a toast is shown and the popup stays open.
                String shouJiHaoMa = shuRuShouJiHaoMa.getText().toString().trim();
                String jiaQian = jiaGe.getText().toString().trim();
                if (FormatUtil.isMobileNO(shouJiHaoMa)) {
                    // The price label written by onViewClicked picks the pay code, so these
                    // strings must match the ones set there exactly. For example, the second order
                    // button sets "20元", so TwentyYuanPayCode is sent. Any other label sends
                    // nothing.
                    if ("10元".equals(jiaQian)) {
                        orderReadingBag(imsi, shouJiHaoMa, TenYuanPayCode);
                    } else if ("20元".equals(jiaQian)) {
                        orderReadingBag(imsi, shouJiHaoMa, TwentyYuanPayCode);
                    } else if ("30元".equals(jiaQian)) {
                        orderReadingBag(imsi, shouJiHaoMa, ThirtyYuanPayCode);
                    }
                } else {
                    Global.showToast("手机格式错误");
                }


            }
        });
    }

    // 用户订阅阅读包
    private void orderReadingBag(String account, String mobile, String PayCode) {
        // Builds the query from account, mobile and pay code in that order, joined as they are.
        String URL = homeURL + "account=" + account + "&mobile=" + mobile + "&paycode=" + PayCode;
        Log.e(TAG, URL);
        StringRequest mStringRequest = new StringRequest(URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e(TAG, response);
                // The reply body is used as a page address and opened in WebActivity. Starting it
                // for a result with REQUESTCODE is what lets onActivityResult query again once the
                // page closes. A failed request is ignored and shows nothing.
                intent = new Intent(MemberActivity.this, WebActivity.class);
                intent.putExtra(Constant.webURL, response);
                intent.putExtra(Constant.fontSize, true);
                startActivityForResult(intent, REQUESTCODE);

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        mQueue.add(mStringRequest);
    }

    // 回调方法 延时后再使用query方法查询订阅状态
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 for REQUESTCODE counts; any other result leaves the state as it is.
        // The query then runs 5000 ms later on the main thread.
        if (resultCode == 2 && requestCode == REQUESTCODE) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    queryOrderState();
                }
            }, 5000);
        }
    }

    @OnClick({R.id.tuiChu_huiYuan, R.id.huiYuan_chaKan, R.id.dingGou_shiYuan, R.id.tuiDing_shiYuan, R.id.chuJi, R.id.tuiDing_shuoMingOne
            , R.id.dingGou_erShiYuan, R.id.tuiDing_erShiYuan, R.id.zhongJi, R.id.tuiDing_shuoMingTwo
            , R.id.dingGou_sanShiYuan, R.id.tuiDing_sanShiYuan, R.id.gaoJi, R.id.tuiDing_shuoMingThree
    })
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tuiChu_huiYuan:
                this.finish();
                break;
            case R.id.huiYuan_chaKan:
                // readingBagGrade is empty until a query reply matches, so before that the default
                // toast appears instead of a book list. The grade label is passed on as the
                // huiYuanDengJi extra.
                switch (readingBagGrade) {
                    case "初级":
                        intent = new Intent(this, BookListActivity.class);
                        intent.putExtra("huiYuanDengJi", "初级");
                        this.startActivity(intent);
                        break;
                    case "中级":
                        intent = new Intent(this, BookListActivity.class);
                        intent.putExtra("huiYuanDengJi", "中级");
                        this.startActivity(intent);
                        break;
                    case "高级":
                        intent = new Intent(this, BookListActivity.class);
                        intent.putExtra("huiYuanDengJi", "高级");
                        this.startActivity(intent);
                        break;
                    default:
                        Global.showToast("当前没有可阅读的图书");
                        break;
                }

                break;
            case R.id.dingGou_shiYuan:
                // Once orderState is set, all three order buttons only show the toast. Otherwise
                // the shared popup gets this package's name and price, and that price later
                // decides the pay code.
                if (orderState) {
                    Global.showToast("已有包月,无法订购其他阅读包");
                } else {
                    dingGouNeiRong.setText("初级阅读包");
                    jiaGe.setText("10元");
                    dingGouWindow.showAtLocation(this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                }

                break;
            case R.id.dingGou_erShiYuan:
                if (orderState) {
                    Global.showToast("已有包月,无法订购其他阅读包");
                } else {
                    dingGouNeiRong.setText("中级阅读包");
                    jiaGe.setText("20元");
                    dingGouWindow.showAtLocation(this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                }

                break;
            case R.id.dingGou_sanShiYuan:
                if (orderState) {
                    Global.showToast("已有包月,无法订购其他阅读包");
                } else {
                    dingGouNeiRong.setText("高级阅读包");
                    jiaGe.setText("30元");
                    dingGouWindow.showAtLocation(this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                }

                break;
            case R.id.tuiDing_shiYuan:
                // The price label stored here is read back by the dialog's confirm button, so it
                // must match the cases in initDialog.
                UnsubscribeMonthlyPackage = "10元";
                dialog.setMessage("确定退订" + UnsubscribeMonthlyPackage + "阅读包吗?");
                dialog.show();

                break;
            case R.id.tuiDing_erShiYuan:
                UnsubscribeMonthlyPackage = "20元";
                dialog.setMessage("确定退订" + UnsubscribeMonthlyPackage + "阅读包吗?");
                dialog.show();
                break;
            case R.id.tuiDing_sanShiYuan:
                UnsubscribeMonthlyPackage = "30元";
                dialog.setMessage("确定退订" + UnsubscribeMonthlyPackage + "阅读包吗?");
                dialog.show();

                break;
            case R.id.chuJi:
                // The three detail buttons open DetailsActivity with a grade label, whether or not
                // a package is subscribed.
                intent = new Intent(this, DetailsActivity.class);
                intent.putExtra("huiYuanDengJi", "初级");
                this.startActivity(intent);
                break;
            case R.id.zhongJi:
                intent = new Intent(this, DetailsActivity.class);
                intent.putExtra("huiYuanDengJi", "中级");
                this.startActivity(intent);
                break;
            case R.id.gaoJi:
                intent = new Intent(this, DetailsActivity.class);
                intent.putExtra("huiYuanDengJi", "高级");
                this.startActivity(intent);
                break;
            case R.id.tuiDing_shuoMingOne:
                // All three description buttons show the same popup.
                tuiDingWindow.showAtLocation(this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                break;
            case R.id.tuiDing_shuoMingTwo:
                tuiDingWindow.showAtLocation(this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                break;
            case R.id.tuiDing_shuoMingThree:
                tuiDingWindow.showAtLocation(this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                break;
            default:
                break;
        }
    }

    private void initDialog() {
        dialog = new AlertDialog.Builder(this)
                .setTitle("退订")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Maps the stored price label back to its pay code. If no label was
                        // stored, confirming sends nothing.
                        switch (UnsubscribeMonthlyPackage) {
                            case "10元":
                                Unsubscribe(TenYuanPayCode);
                                break;
                            case "20元":
                                Unsubscribe(TwentyYuanPayCode);
                                break;
                            case "30元":
                                Unsubscribe(ThirtyYuanPayCode);
                                break;
                            default:
                                break;
                        }
                    }
                })
                .create();
    }

    private void Unsubscribe(String PayCode) {
        // Unlike the query, this reply is compared to "ok" without trimming, so a reply with
        // surrounding whitespace counts as a failure. On success the order state is queried again.
        String URL = unsubscribeURL + imsi + "&paycode=" + PayCode;
        StringRequest mStringRequest = new StringRequest(URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                dialog.dismiss();
                if (response.equals("ok")) {
                    Global.showToast("退订成功");
                    queryOrderState();
                } else {
                    Global.showToast("退订失败,请重试.");
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network or HTTP error, the dialog closes without any message.
                dialog.dismiss();
            }
        });
        mQueue.add(mStringRequest);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends this screen's Volley threads.
        mQueue.stop();
    }
}
