package com.solvatia.mews;

import static com.solvatia.mews.TestHelper.click;
import static com.solvatia.mews.TestHelper.next;
import static com.solvatia.mews.TestHelper.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.solvatia.mews.ui.main.activity.AboutActivity;
import com.solvatia.mews.ui.main.activity.EmptyActivity;
import com.solvatia.mews.ui.main.activity.HistoryActivity;
import com.solvatia.mews.ui.main.activity.MainActivity;
import com.solvatia.mews.ui.main.activity.WebActivity;
import com.solvatia.mews.ui.main.fragment.CareMainFragment;
import com.solvatia.mews.utils.SPUtils;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The user centre and the pages it opens. */
@RunWith(RobolectricTestRunner.class)
public class UserCentreTest {

    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void openShowsVersionAndStoredNameMaskedOrAsIs() {
        // The name is stored before the activity starts; an 11-digit number is shown with its
        // middle four digits masked, 13812345678 becoming 用户138****5678.
        SPUtils.put(Constant.userName, "13812345678");
        MainActivity main = start();
        assertEquals("已是最新1.0.4", text(main, R.id.banBenHao));
        assertEquals("用户138****5678", text(main, R.id.yongHuMingChen));

        SPUtils.put(Constant.userName, "小明");
        // A fresh activity is started to show the newly stored name, which is not a number and so
        // appears unchanged.
        assertEquals("小明", text(start(), R.id.yongHuMingChen));
    }

    @Test
    public void onlyMainlandMobileNumbersPass() {
        // 150… passes, while 154… fails with the same length and a 10-digit number fails, so both
        // the prefix and the length count.
        assertTrue(CareMainFragment.isMobileNum("15012345678"));
        assertFalse(CareMainFragment.isMobileNum("15412345678"));
        assertFalse(CareMainFragment.isMobileNum("1381234567"));
    }

    @Test
    public void webEntriesOpenTheirPageUnderTheirTitle() {
        MainActivity main = start();
        // The ids and titles are matched by index, so an entry added to one array needs its
        // partner in the other.
        int[] ids = {R.id.woDe_jinCai, R.id.faXian, R.id.xiaoShuo_shuJia, R.id.woDe_liBao, R.id.woDe_liCai, R.id.bangZhu_fanKui};
        String[] titles = {"我的竞猜", "发现", "小说书架", "我的礼包", "我的理财", "帮助与反馈"};
        for (int i = 0; i < ids.length; i++) {
            click(main, ids[i]);
            // The URL is read before next() consumes the started intent.
            String url = shadowOf(main).peekNextStartedActivity().getStringExtra(Constant.webURL);
            WebActivity web = next(main, WebActivity.class);
            assertEquals(titles[i], text(web, R.id.biaoTi));
            assertTrue(url.startsWith("http://"));
            assertEquals(url, shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        }
    }

    @Test
    public void plainEntriesOpenTheirPages() {
        MainActivity main = start();
        int[] ids = {R.id.shouChang, R.id.pingLun, R.id.xiaoXi, R.id.woDe_guanZhu};
        String[] titles = {"收藏", "评论", "消息", "我的关注"};
        for (int i = 0; i < ids.length; i++) {
            click(main, ids[i]);
            assertEquals(titles[i], text(next(main, EmptyActivity.class), R.id.biaoTi));
        }
        click(main, R.id.liShi);
        assertEquals("浏览历史", text(next(main, HistoryActivity.class), R.id.biaoTi));
        click(main, R.id.guanYu);
        assertEquals("Mews 1.0.4", text(next(main, AboutActivity.class), R.id.neiRong));
    }

    @Test
    public void checkForUpdateAndClearCache() throws Exception {
        MainActivity main = start();
        click(main, R.id.jianCha_gengXin);
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());

        File dir = new File(main.getCacheDir(), "images");
        dir.mkdirs();
        // A 3000-byte file in a nested images directory checks that clearing removes
        // subdirectories too, leaving the cache directory empty and the size label at 0B.
        Files.write(new File(dir, "a.jpg").toPath(), new byte[3000]);
        click(main, R.id.qingLi);
        assertEquals("0B", text(main, R.id.daXiao));
        assertEquals(0, main.getCacheDir().listFiles().length);
    }
}
