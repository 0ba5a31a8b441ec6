/*
 * Robolectric tests for the gold coin screen. Before each test, StandInServer.start serves a JSON
 * file. Each test opens the screen from the user centre, waits for loading to end, then checks the
 * limited-time task list, the task and gift detail pages, and the browser chooser behind the
 * buttons. The h1000dp qualifier gives a tall screen, so the rows read through getChildAt are laid
 * out. The After method stops the server each time.
 */
package com.solvatia.mews;

import static com.solvatia.mews.TestHelper.click;
import static com.solvatia.mews.TestHelper.next;
import static com.solvatia.mews.TestHelper.text;
import static com.solvatia.mews.TestHelper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.solvatia.mews.ui.main.activity.GiftDetailsActivity;
import com.solvatia.mews.ui.main.activity.GoldCoinActivity;
import com.solvatia.mews.ui.main.activity.MainActivity;
import com.solvatia.mews.ui.main.activity.TimeLimitDetailsActivity;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.StandInServer;

/** Gold coins, their task list, task and gift details. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class GoldCoinTest {

    /**
     * Replaced inside emptyTaskAndExplainListsShowNoRows, so stopStandIn stops whichever server is
     * current at the end.
     */
    private StandInServer standIn;

    @Before
    public void startStandIn() throws Exception {
        // Every test except the empty-list one reads its tasks and gift details from this file.
        standIn = StandInServer.start(Paths.get("src/test/resources/gold_tasks.json"));
    }

    @After
    public void stopStandIn() {
        standIn.stop();
    }

    /**
     * Enters through the user-centre button on MainActivity. The gold page counts as loaded once
     * jiaZaiZhong is GONE, and waitFor blocks until then.
     */
    private GoldCoinActivity open() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.woDe_jinBi);
        GoldCoinActivity gold = next(main, GoldCoinActivity.class);
        waitFor(() -> gold.findViewById(R.id.jiaZaiZhong).getVisibility() == View.GONE);
        return gold;
    }

    /**
     * Reads one text view inside a list row, such as the subtitle or award of task row 0.
     */
    private static String rowText(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Registers an activity for VIEW intents on http with the default category, so the shadow
     * package manager finds a match when a task button fires.
     */
    private static void installBrowser() {
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Browser");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        // Adds the activity before its filter, because the filter is attached to that registered
        // component.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, filter);
    }

    /**
     * getNextStartedActivity removes the intent from the queue, so each call checks the next
     * launch. The assertions require a chooser whose wrapped intent carries url as its data.
     */
    private static void assertChooserFor(GoldCoinActivity gold, String url) {
        Intent chooser = shadowOf(gold).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(url, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
    }

    /**
     * Expects three rows, the first being "预测冠军" with its date range, award and button text, and
     * the second "每日竞猜". It then opens row 0's details.
     */
    @Test
    public void listsAllTasksButTheFirstAndOpensTheirDetails() throws Exception {
        GoldCoinActivity gold = open();
        assertEquals(View.VISIBLE, gold.findViewById(R.id.xs_yc).getVisibility());
        RecyclerView list = gold.findViewById(R.id.xianZhi_lieBiao);
        assertEquals(3, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("预测冠军", rowText(row, R.id.fuBiaoTi));
        assertEquals("预测本届冠军球队", rowText(row, R.id.neiRong));
        assertEquals("06.14-07.15", rowText(row, R.id.tiQi));
        assertEquals("+50", rowText(row, R.id.jinBiShuLiang));
        assertEquals("去预测", rowText(row, R.id.zhiXing));
        assertEquals("每日竞猜", rowText(list.getChildAt(1), R.id.fuBiaoTi));

        // A click on the whole row, not on its button, opens TimeLimitDetailsActivity.
        row.performClick();
        TimeLimitDetailsActivity details = next(gold, TimeLimitDetailsActivity.class);
        // The detail address for this task carries type=4 as a query parameter.
        assertTrue(details.getIntent().getStringExtra(Constant.xiangQingURL).contains("&type=4&"));
        // Details load asynchronously, so the first explanation line appearing marks the load as
        // finished.
        waitFor(() -> text(details, R.id.one).length() > 0);
        assertEquals("任务名称:预测冠军", text(details, R.id.renWu_mingChen));
        // The two times are joined with " - " after the label.
        assertEquals("有效时间:06.14 - 07.15", text(details, R.id.youXiao_shiJian));
        assertEquals("金币奖励:50", text(details, R.id.jinBi_jiangLi));
        // "null" and "" hide the row with its separator
        for (int id : new int[] {R.id.renWu_xingZi, R.id.renWu_xingZi_View, R.id.huoQu_xianZhi, R.id.huoQu_xianZhi_View}) {
            assertEquals(View.GONE, details.findViewById(id).getVisibility());
        }
        // The award row keeps its separator because its value is present.
        assertEquals(View.VISIBLE, details.findViewById(R.id.jinBi_jiangLi_View).getVisibility());
        assertEquals("1. 预测即得金币。", text(details, R.id.one));
        assertEquals("2. 提交后发放。", text(details, R.id.two));
    }

    @Test
    public void buttonsOpenTheBrowserChooserOrSayNoAppMatches() throws Exception {
        GoldCoinActivity gold = open();
        View button = ((RecyclerView) gold.findViewById(R.id.xianZhi_lieBiao)).getChildAt(0).findViewById(R.id.zhiXing);
        button.performClick();
        // The toast text is the one the gold page shows when no app matches.
        assertEquals("没有匹配的程序", ShadowToast.getTextOfLatestToast());

        installBrowser();
        button.performClick();
        assertChooserFor(gold, "http://2018.sina.cn/jingcai/long.d.html");
        click(gold, R.id.jiQiuXingKa);
        assertChooserFor(gold, "http://izq.sina.com.cn/qkl/#/source?from=sinanewsmycoin&wm=3200");
    }

    @Test
    public void giftOpensItsDetailsUnderItsName() throws Exception {
        GoldCoinActivity gold = open();
        // The jingDongKa button opens GiftDetailsActivity directly.
        click(gold, R.id.jingDongKa);
        GiftDetailsActivity gift = next(gold, GiftDetailsActivity.class);
        // The title comes from quFenLiBao and is set before the details arrive.
        assertEquals("京东卡", text(gift, R.id.biaoTi));
        waitFor(() -> text(gift, R.id.one).length() > 0);
        assertEquals("任务名称:京东卡", text(gift, R.id.renWu_mingChen));
        // This gift has a get-limit value, so that row shows with its label.
        assertEquals("获取限制:每人一张", text(gift, R.id.huoQu_xianZhi));
        assertEquals("1. 卡密发到消息中心。", text(gift, R.id.one));
        // Only one explanation line exists, so the second slot stays empty.
        assertEquals("", text(gift, R.id.two));
    }

    @Test
    public void emptyTaskAndExplainListsShowNoRows() throws Exception {
        // Stops the server from the Before method and starts one on a temporary file with no tasks
        // and an empty explain list under "12". The After method then stops this new server.
        standIn.stop();
        Path data = Files.createTempFile("gold", ".json");
        // deleteOnExit removes the temporary file when the JVM exits.
        data.toFile().deleteOnExit();
        Files.writeString(data, "{\"limitTasks\": [], \"12\": {\"name\": \"京东卡\", \"explain\": []}}");
        standIn = StandInServer.start(data);
        GoldCoinActivity gold = open();
        // An empty limitTasks array yields zero rows.
        assertEquals(0, ((RecyclerView) gold.findViewById(R.id.xianZhi_lieBiao)).getAdapter().getItemCount());
        click(gold, R.id.jingDongKa);
        GiftDetailsActivity gift = next(gold, GiftDetailsActivity.class);
        // Waits on the task name instead of the first explanation line, since no explanation line
        // will appear.
        waitFor(() -> text(gift, R.id.renWu_mingChen).length() > 0);
        assertEquals("任务名称:京东卡", text(gift, R.id.renWu_mingChen));
        assertEquals("", text(gift, R.id.one));
    }
}
