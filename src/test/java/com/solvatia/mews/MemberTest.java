package com.solvatia.mews;

import static com.solvatia.mews.TestHelper.click;
import static com.solvatia.mews.TestHelper.next;
import static com.solvatia.mews.TestHelper.text;
import static com.solvatia.mews.TestHelper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solvatia.mews.ui.main.activity.BookDetailsActivity;
import com.solvatia.mews.ui.main.activity.BookListActivity;
import com.solvatia.mews.ui.main.activity.DetailsActivity;
import com.solvatia.mews.ui.main.activity.MainActivity;
import com.solvatia.mews.ui.main.activity.MemberActivity;
import com.solvatia.mews.ui.main.activity.WebActivity;

import java.nio.file.Paths;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import stubs.StandInServer;

/** The member centre, its orders and the grades' books. */
@RunWith(RobolectricTestRunner.class)
public class MemberTest {
    private static final String ACCOUNT = "460001234567890";

    private StandInServer standIn;

    @Before
    public void startStandIn() throws Exception {
        standIn = StandInServer.start(Paths.get("src/test/resources/gold_tasks.json"));
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSubscriberId(ACCOUNT);
    }

    @After
    public void stopStandIn() {
        standIn.stop();
    }

    /** How many order-state answers MemberActivity has handled (it logs each one). */
    private static long answers() {
        // Counting log lines is how the tests tell that a reply arrived, because the replies come
        // back over Volley and not on the test's thread.
        return ShadowLog.getLogsForTag("MemberActivity").stream().filter(log -> log.msg.startsWith("payCode")).count();
    }

    private MemberActivity open() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.leDu_zhuanQu);
        MemberActivity member = next(main, MemberActivity.class);
        waitFor(() -> answers() == 1);
        return member;
    }

    private static void order(String phone) {
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.shuRu_shouJiHaoMa)).setText(phone);
        popup.findViewById(R.id.queDing_dingGou).performClick();
    }

    /**
     * The wait compares against the latest toast, so the expected text must differ from a toast
     * already showing, or the wait passes at once.
     */
    private static void unsubscribe(MemberActivity member, int id, String toast) throws Exception {
        click(member, id);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static RecyclerView books(android.app.Activity activity) {
        return activity.findViewById(R.id.shuJi_lieBiao);
    }

    @Test
    public void unpaidOrdersThroughThePaymentPageAndBrowsesAGrade() throws Exception {
        MemberActivity member = open();
        // With no bag held, none of the three unsubscribe buttons is shown.
        for (int id : new int[] {R.id.tuiDing_shiYuan, R.id.tuiDing_erShiYuan, R.id.tuiDing_sanShiYuan}) {
            assertEquals(View.GONE, member.findViewById(id).getVisibility());
        }
        click(member, R.id.huiYuan_chaKan);
        assertEquals("当前没有可阅读的图书", ShadowToast.getTextOfLatestToast());

        // The popup is read through the application shadow, which keeps the most recent popup
        // window shown.
        click(member, R.id.dingGou_shiYuan);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals("10元", ((TextView) popup.getContentView().findViewById(R.id.jiaGe)).getText().toString());
        // A three-digit number is refused with a format toast before any request is sent.
        order("123");
        assertEquals("手机格式错误", ShadowToast.getTextOfLatestToast());
        order("13812345678");
        waitFor(() -> shadowOf(member).peekNextStartedActivity() != null);
        // The intent is peeked before next() consumes it, so it can be handed back to member as
        // the request in receiveResult.
        Intent toPay = shadowOf(member).peekNextStartedActivity();
        WebActivity pay = next(member, WebActivity.class);
        String url = toPay.getStringExtra(Constant.webURL);
        assertTrue(url.contains("account=" + ACCOUNT) && url.contains("paycode=YOUR_TEN_YUAN_PAY_CODE"));
        assertEquals(url, shadowOf((WebView) pay.findViewById(R.id.webView)).getLastLoadedUrl());
        // Ordering alone leaves the account without a bag; only setBag below makes it hold one.
        assertTrue(standIn.bagsOf(ACCOUNT).isEmpty());

        // the user pays on that page; closing it answers 2 and the order is asked again after 5 s
        standIn.setBag(ACCOUNT, "YOUR_TEN_YUAN_PAY_CODE");
        click(pay, R.id.fanHui);
        assertEquals(2, shadowOf(pay).getResultCode());
        // Robolectric does not deliver the closed page's result on its own, so result code 2 is
        // handed to member by hand.
        shadowOf(member).receiveResult(toPay, 2, null);
        // After 4900 ms the delayed re-query has not run, so the count is still 1; the next 100 ms
        // reach 5 s and trigger it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertEquals(1, answers());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        waitFor(() -> answers() == 2);
        // The re-query now finds the ten-yuan pay code, so its unsubscribe button shows and the
        // count reads 10 books.
        assertEquals(View.VISIBLE, member.findViewById(R.id.tuiDing_shiYuan).getVisibility());
        assertEquals("您当前享有 10 本图书", text(member, R.id.xiangYou_shuLiang));

        click(member, R.id.tuiDing_shuoMingTwo);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());

        // This list holds 25 books; the third row, index 2, opens the details page titled 水浒传.
        click(member, R.id.zhongJi);
        DetailsActivity details = next(member, DetailsActivity.class);
        assertEquals(25, books(details).getAdapter().getItemCount());
        books(details).getChildAt(2).performClick();
        assertEquals("水浒传", text(next(details, BookDetailsActivity.class), R.id.shuMing));
    }

    @Test
    public void holderOfABagReadsItsBooksAndUnsubscribes() throws Exception {
        // The bag is set before open(), so the first query already answers it.
        standIn.setBag(ACCOUNT, "YOUR_TWENTY_YUAN_PAY_CODE");
        MemberActivity member = open();
        assertEquals(View.VISIBLE, member.findViewById(R.id.tuiDing_erShiYuan).getVisibility());
        assertEquals(View.GONE, member.findViewById(R.id.tuiDing_shiYuan).getVisibility());
        assertEquals("您当前享有 25 本图书", text(member, R.id.xiangYou_shuLiang));
        // While a bag is held, ordering another one is refused with a toast.
        click(member, R.id.dingGou_sanShiYuan);
        assertEquals("已有包月,无法订购其他阅读包", ShadowToast.getTextOfLatestToast());

        click(member, R.id.huiYuan_chaKan);
        BookListActivity shelf = next(member, BookListActivity.class);
        assertEquals(25, books(shelf).getAdapter().getItemCount());
        // The second row, index 1, opens the reader on the second entry of shu_diZhi.
        books(shelf).getChildAt(1).performClick();
        WebActivity reader = next(shelf, WebActivity.class);
        assertEquals(shelf.getResources().getStringArray(R.array.shu_diZhi)[1],
                shadowOf((WebView) reader.findViewById(R.id.webView)).getLastLoadedUrl());

        unsubscribe(member, R.id.tuiDing_erShiYuan, "退订成功");
        assertTrue(standIn.bagsOf(ACCOUNT).isEmpty());
        // the account no longer holds the bag, so a second try fails
        unsubscribe(member, R.id.tuiDing_erShiYuan, "退订失败,请重试.");
    }

    @Test
    public void thirtyYuanBagHoldsFortyBooks() throws Exception {
        standIn.setBag(ACCOUNT, "YOUR_THIRTY_YUAN_PAY_CODE");
        MemberActivity member = open();
        assertEquals(View.VISIBLE, member.findViewById(R.id.tuiDing_sanShiYuan).getVisibility());
        assertEquals("您当前享有 40 本图书", text(member, R.id.xiangYou_shuLiang));
        click(member, R.id.huiYuan_chaKan);
        assertEquals(40, books(next(member, BookListActivity.class)).getAdapter().getItemCount());
    }
}
