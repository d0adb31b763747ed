/*
 * Robolectric tests that drive the app's two home shells by tapping views. Each test checks which
 * activity a tap starts, with what title and index extras, and which fragment each bottom tab puts
 * in the content area. The helpers next and tap turn a click into the started Intent and then
 * launch that screen, so every tap assertion also proves the target activity can be created.
 * Before each test, setUp starts the local stub server, which answers the poem subtitle request,
 * and opens ClickGate.
 */
package com.lorvodor.litotools;

import static com.lorvodor.litotools.ClickGate.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvodor.litotools.activity.*;
import com.lorvodor.litotools.fragment.HomeFragment;
import com.lorvodor.litotools.fragment.HomeNewFragment;
import com.lorvodor.litotools.fragment.MineFragment;
import com.lorvodor.litotools.fragment.OtherFragment;
import com.lorvodor.litotools.fragment.ToolsFragment;
import com.lorvodor.litotools.widgets.FlowLayout;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.Permission;
import java.util.List;

import stubs.server.StubServer;

/** The home shells, their tabs and every entry on them. */
@RunWith(RobolectricTestRunner.class)
public class HomeShellTest {

    /** The tabs ask the web for their poem line: the app's hosts answer from the local server. */
    @Before
    public void setUp() throws Exception {
        StubServer.ensureStarted();
        ClickGate.open();
    }

    /**
     * Clicks the view with this id and returns the oldest Intent the shadow has recorded since it
     * was last read. It returns null if the click started nothing. getNextStartedActivity removes
     * the entry it returns, so each started Intent can be read only once.
     */
    static Intent next(FragmentActivity activity, int id) {
        click(activity, id);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Taps the view, opens the screen it started and returns its class name, title and index. */
    static String tap(FragmentActivity activity, int id) throws Exception {
        // Starting the screen means a crash in its creation fails the test, not just a wrong
        // Intent.
        Intent intent = next(activity, id);
        start(intent);
        // For a class in the activity subpackage, getShortClassName gives
        // ".activity.PdfToPicActivity", and the replace turns it into "PdfToPicActivity". A
        // missing title extra prints as "null" and a missing index as -1, so "PicPDFActivity null
        // -1" means neither extra was set.
        return intent.getComponent().getShortClassName().replace(".activity.", "") + " "
                + intent.getStringExtra("title") + " " + intent.getIntExtra("index", -1);
    }

    @Test
    public void bottomNavigationSwapsTabsAndBackTwiceExits() {
        HomeNewActivity home = home();
        // The shell opens on HomeNewFragment before any tab is chosen. Each later line selects a
        // menu item and checks the fragment that tab returns.
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof HomeNewFragment);
        assertTrue(tab(home, R.id.action_tools) instanceof ToolsFragment);
        assertTrue(tab(home, R.id.action_mine) instanceof MineFragment);
        assertTrue(tab(home, R.id.action_new_home) instanceof HomeNewFragment);

        // The first back press only shows the press-again toast and must not finish the activity.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        // The second back press calls System.exit, which would end the test JVM. The temporary
        // SecurityManager turns the exit into a SecurityException carrying the status. Its
        // checkPermission allows everything else, so installing it blocks nothing but the exit.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(Permission perm) { }
            @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
        });
        try {
            home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        } catch (SecurityException expected) {
            // The exit status must be 0.
            assertEquals("exit 0", expected.getMessage());
        } finally {
            // The original manager is put back in finally, so later tests run without the exit
            // trap.
            System.setSecurityManager(before);
        }
        // finish must already have been called before the exit was attempted.
        assertTrue(home.isFinishing());
    }

    @Test
    public void homeTabButtonsReachTheirScreens() throws Exception {
        // Storage is granted first, so the buttons go straight to their screens instead of to the
        // storage prompt that PermissionFlowTest exercises.
        grantStorage();
        HomeNewActivity home = home();
        // Only the two PDF buttons pass a title and index (1 and 2). The image tools below pass
        // neither extra.
        assertEquals("PdfToPicActivity PDF拆分 1", tap(home, R.id.selectInternalStoragePic));
        assertEquals("PdfToPicActivity PDF指定删除 2", tap(home, R.id.selectExternalStoragePic));
        assertEquals("PicPDFActivity null -1", tap(home, R.id.selectType));
        assertEquals("PicWatermarkActivity null -1", tap(home, R.id.picWatermark));
        assertEquals("PicMontageActivity null -1", tap(home, R.id.picMontage));
        assertEquals("PicCompressActivity null -1", tap(home, R.id.picCompress));
        assertEquals("PicFormatConversionActivity null -1", tap(home, R.id.picFormatConversion));
        assertEquals("PicModifyDimensionsActivity null -1", tap(home, R.id.picModifyDimensions));
    }

    @Test
    public void toolsTabEntriesOpenTheirScreensWithTitle() throws Exception {
        grantStorage();
        HomeNewActivity home = home();
        tab(home, R.id.action_tools);
        // The three PDF entries carry indexes 0, 1 and 2, and the two shared with the home tab
        // match its values. Every other entry passes only a title.
        assertEquals("PdfToPicActivity PDF转图片 0", tap(home, R.id.tools_pdf_to_pic));
        assertEquals("PdfToPicActivity PDF拆分 1", tap(home, R.id.dif_file_rs));
        assertEquals("PdfToPicActivity PDF指定删除 2", tap(home, R.id.dif_file_dir));
        assertEquals("TranslateActivity 翻译 -1", tap(home, R.id.tools_translate));
        assertEquals("DictionaryActivity 汉语词典 -1", tap(home, R.id.tools_dictionary));
        assertEquals("ZhActivity 简繁转换工具 -1", tap(home, R.id.tools_zh));
        assertEquals("Base64Activity Base64编码 -1", tap(home, R.id.tools_base64));
        assertEquals("MD5Activity Md5加密 -1", tap(home, R.id.tools_md5));
        assertEquals("UTFActivity UTF-8编码 -1", tap(home, R.id.tools_utf8));
        assertEquals("BaiduRsActivity 百度热搜 -1", tap(home, R.id.tools_baidu_rs));
        assertEquals("DyCheckActivity 抖音权重查询 -1", tap(home, R.id.tools_dy));
        assertEquals("BingWallpaperActivity 必应壁纸 -1", tap(home, R.id.tools_bing));
        assertEquals("CertCommendActivity 奖状生成器 -1", tap(home, R.id.tools_cert));
        assertEquals("RubbishActivity 垃圾分类查询 -1", tap(home, R.id.tools_rubbish));
        assertEquals("HistoryTodayActivity 历史上的今天 -1", tap(home, R.id.tools_history_today));
        assertEquals("OneFilmActivity 每日推荐一部电影 -1", tap(home, R.id.tools_one_film));
        assertEquals("IntegralActivity 穿山甲获取积分 -1", tap(home, R.id.tools_integral));
        assertEquals("YLHIntegralActivity 优量汇积分获取 -1", tap(home, R.id.tools_zgyl));
        assertEquals("AlipayYyActivity 支付宝到账语音生成 -1", tap(home, R.id.tools_alipay_yy));
    }

    @Test
    public void mineTabOpensItsPages() throws Exception {
        HomeNewActivity home = home();
        tab(home, R.id.action_mine);
        // Tests that the mine tab's mine_item_tv6 shows the text 1.0 as the tab opens.
        assertEquals("1.0", text(home, R.id.mine_item_tv6));
        assertEquals("MemberMineActivity null -1", tap(home, R.id.vip_msg));

        // AboutActivity is built from the Intent that mine_item2 started. Pressing its toolbar's
        // back navigation must finish it.
        AboutActivity about = start(AboutActivity.class, next(home, R.id.mine_item2)).get();
        Toolbar toolbar = about.findViewById(R.id.toolbar);
        assertEquals("关于我们", toolbar.getTitle().toString());
        back(toolbar);
        assertTrue(about.isFinishing());

        // Pass 0 taps mine_item3 and pass 1 taps mine_item4. Both open PrivacyActivity, which
        // differs only in its toolbar title and in the asset page its WebView loads.
        for (int i = 0; i < 2; i++) {
            PrivacyActivity page = start(PrivacyActivity.class,
                    next(home, i == 0 ? R.id.mine_item3 : R.id.mine_item4)).get();
            assertEquals(i == 0 ? "隐私政策" : "用户协议", ((Toolbar) page.findViewById(R.id.toolbar)).getTitle().toString());
            assertEquals(i == 0 ? "file:///android_asset/privacy.html" : "file:///android_asset/agreement.html",
                    shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        }
    }

    @Test
    public void oldShellListOpensAToolAndFoldsASection() {
        HomeActivity old = start(HomeActivity.class, new Intent()).get();
        // idle lets posted work run, so the RecyclerView has bound its rows before row reads them.
        idle();
        RecyclerView list = old.findViewById(R.id.home_rl);
        FlowLayout first = row(list, 0).findViewById(R.id.flow_layout);
        // The first section's FlowLayout holds 9 tool entries. Its first child opens
        // BaiduRsActivity with a matching title.
        assertEquals(9, first.getChildCount());
        first.getChildAt(0).performClick();
        Intent intent = shadowOf(old).getNextStartedActivity();
        assertEquals(BaiduRsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("百度热搜", intent.getStringExtra("title"));

        // Tapping the section header collapses it, and the row is looked up again to read its
        // FlowLayout's visibility.
        click(row(list, 0).findViewById(R.id.item_layout));
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.flow_layout).getVisibility());
        assertTrue(tab(old, R.id.action_other) instanceof OtherFragment);
        assertTrue(tab(old, R.id.action_home) instanceof HomeFragment);
    }

    /** The subtitle shows the first sentence of the poem line the server sends. */
    @Test
    public void poemLineShowsOnToolsTabAndOldHome() throws Exception {
        // poems.txt is read from the folder named by the stubs.data system property.
        List<String> poems = Files.readAllLines(Paths.get(System.getProperty("stubs.data"), "poems.txt"));
        HomeNewActivity home = home();
        tab(home, R.id.action_tools);
        String tools = waitForSubtitle(home);
        // The subtitle must be the text before "。" in some poem line. For a line "A。B" the
        // subtitle is "A".
        assertTrue(tools, poems.stream().anyMatch(line -> line.startsWith(tools + "。")));
        HomeActivity old = start(HomeActivity.class, new Intent()).get();
        // The old home shell must show the same sentence the tools tab showed.
        assertEquals(tools, waitForSubtitle(old));
    }

    static String waitForSubtitle(FragmentActivity activity) {
        // The subtitle starts with the placeholder "实用小工具" until the poem arrives. The helper
        // waits until it changes, then returns the new text.
        waitFor(() -> !text(activity, R.id.sub_title).startsWith("实用小工具"));
        return text(activity, R.id.sub_title);
    }
}
