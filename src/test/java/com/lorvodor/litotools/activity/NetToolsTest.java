/*
 * Robolectric tests that open each online tool screen with the title "tool", let it fetch from
 * StubServer, and check what it shows, sorts, launches or toasts. Each test drives the screen
 * through its views or bound fields, then polls with waitFor until the asynchronous result reaches
 * the views before asserting. toastAfter clears the recorded toasts first, so a message from an
 * earlier step cannot satisfy a later check. Tests that change process-wide state, a system
 * property or the shadow network, do so before the screen starts.
 */
package com.lorvodor.litotools.activity;

import static com.lorvodor.litotools.ClickGate.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.lorvodor.litotools.App;
import com.lorvodor.litotools.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** The online tools, started as the Tools tab starts them, against the local stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class NetToolsTest {

    @Before
    public void startServer() {
        // Called before every test, so each screen's requests find StubServer listening whichever
        // test runs first or alone.
        StubServer.ensureStarted();
    }

    /**
     * Returns the text of the first toast shown after action runs. Resetting first means an older
     * toast from the same test can never be returned, and waitFor polls because the toast may come
     * from a later main-thread task.
     */
    static String toastAfter(Runnable action) {
        ShadowToast.reset();
        action.run();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        idle(); // lets ButterKnife's debounce (a static flag) open again
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void baiduHotListSortedAndRowOpensItsPage() {
        BaiduRsActivity a = start(BaiduRsActivity.class, "tool").get();
        // The list loads asynchronously, so the test polls until at least one row exists; by then
        // the progress bar must be hidden.
        waitFor(() -> a.dataList.size() > 0);
        assertEquals(View.GONE, a.baidu_rs_pb.getVisibility());
        // Each adjacent pair must be in non-increasing hot count. getHot is a string, so both
        // sides are parsed as int: "900" then "850" passes, "850" then "900" fails.
        for (int i = 1; i < a.dataList.size(); i++)
            assertTrue(Integer.parseInt(a.dataList.get(i - 1).getHot()) >= Integer.parseInt(a.dataList.get(i).getHot()));
        View first = row(a.baidu_rs_rl, 0);
        assertEquals(a.dataList.get(0).getTitle(), text(a, R.id.baidu_item_title));
        first.findViewById(R.id.baidu_item_root).performClick();
        // Robolectric records the started activity instead of launching it; getNextStartedActivity
        // hands back that intent so its target class and "url" extra can be checked.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(BaiduRsPreViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(a.dataList.get(0).getHref(), next.getStringExtra("url"));

        // The recorded intent then starts the preview itself, which must load exactly that url
        // into its WebView.
        BaiduRsPreViewActivity page = start(BaiduRsPreViewActivity.class, next).get();
        assertEquals(a.dataList.get(0).getHref(), shadowOf(page.webView).getLastLoadedUrl());
    }

    @Test
    public void bingWallpaperPreviewSavesToTheAlbum() {
        BingWallpaperActivity a = start(BingWallpaperActivity.class, "tool").get();
        waitFor(() -> a.dataItems.size() > 0);
        View first = row(a.bing_rl, 0);
        assertEquals(a.dataItems.get(0).getCopyright(), text(first, R.id.bing_item_copyright));
        first.findViewById(R.id.bing_item_root).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(a.dataItems.get(0).getUrl(), next.getStringExtra("url"));

        BingPreviewActivity preview = start(BingPreviewActivity.class, next).get();
        // Saving is only tried once the wallpaper drawable has arrived in the preview's ImageView.
        waitFor(() -> preview.bing_preview_iv.getDrawable() != null);
        // Storage permission is granted just before the save, and whatever ToolsOnlineTest.save
        // returns must be non-empty; the progress view must be gone afterwards.
        grantStorage();
        assertTrue(ToolsOnlineTest.save(preview.bing_preview_floating).length() > 0);
        assertEquals(View.GONE, preview.bing_pb_view.getVisibility());
    }

    @Test
    public void bingWallpaperListFailureIsShown() {
        // With no active network reported, starting the list must take the failure path: the bar
        // hides and the no-data toast is the latest toast.
        shadowOf((ConnectivityManager) App.appContext.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        BingWallpaperActivity a = start(BingWallpaperActivity.class, "tool").get();
        // A single idle runs the queued main-thread work, after which the failure must already be
        // shown, with no polling.
        idle();
        assertEquals(View.GONE, a.bing_pb.getVisibility());
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dictionaryLooksUpTypedCharacter() {
        DictionaryActivity a = start(DictionaryActivity.class, "tool").get();
        // Only the text is set and nothing is clicked, so the lookup is triggered by the text
        // change itself; the result panel turns visible once pinyin, radical and stroke count are
        // filled.
        a.dictionary_txt.setText("好");
        waitFor(() -> a.dictionary_cl1.getVisibility() == View.VISIBLE);
        assertEquals("hǎo", a.dictionary_pinyin.getText().toString());
        assertEquals("女", a.dictionary_radicals.getText().toString());
        assertEquals("6", a.dictionary_strokes.getText().toString());

        // Latin input finds no entry: once the bar hides, the result panel must be hidden too, not
        // still showing the data for the previous character.
        a.dictionary_txt.setText("abc");
        waitFor(() -> a.dictionary_pb.getVisibility() == View.GONE);
        assertEquals(View.GONE, a.dictionary_cl1.getVisibility());
    }

    @Test
    public void zhConvertsBothWays() {
        ZhActivity a = start(ZhActivity.class, "tool").get();
        // zh_bt converts to the traditional form and zh_bt1 back to simplified. The expected
        // strings are the exact output, so 习 staying as 习 inside 學习中國 is part of what is asserted.
        a.zh_content_et.setText("学习中国");
        a.findViewById(R.id.zh_bt).performClick();
        waitFor(() -> a.zh_txt1.getText().toString().equals("學习中國"));
        a.zh_content_et.setText("說話");
        a.findViewById(R.id.zh_bt1).performClick();
        waitFor(() -> a.zh_txt1.getText().toString().equals("说话"));

        // After clearing, a conversion request with empty content must be refused with its own
        // toast.
        a.findViewById(R.id.zh_clear).performClick();
        idle(); // the bound clicks are debounced until the next loop
        assertEquals("转换内容不能为空", toastAfter(() -> a.findViewById(R.id.zh_bt).performClick()));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the toolbar's title and date are measured with real fonts
    public void historyTodayListsTheServersDay() {
        // The served day is fixed through a system property before the screen starts, so row 0 is
        // a known event; finally clears it so later tests in the same JVM see no fixed day.
        System.setProperty("stubs.today", "2024-01-01");
        try {
            HistoryTodayActivity a = start(HistoryTodayActivity.class, "tool").get();
            waitFor(() -> a.items.size() > 0);
            assertEquals(View.GONE, a.history_today_pb.getVisibility());
            View first = row(a.history_today_rlv, 0);
            assertEquals("1999", text(first, R.id.history_item_year));
            assertEquals("欧元作为记账货币正式启用", text(first, R.id.history_item_title));
            // Each TextView child of the toolbar must be at least as tall as its laid-out text and
            // must end inside the toolbar, so neither line is clipped; children that are not
            // TextViews are skipped.
            for (int i = 0; i < a.toolbar.getChildCount(); i++) {
                if (!(a.toolbar.getChildAt(i) instanceof TextView)) continue;
                TextView line = (TextView) a.toolbar.getChildAt(i); // title and date, each shown whole
                assertTrue(line.getHeight() >= line.getLayout().getHeight() && line.getBottom() <= a.toolbar.getHeight());
            }
        } finally {
            System.clearProperty("stubs.today");
        }
    }

    @Test
    public void oneFilmShowsTheFilmOfTheDay() {
        OneFilmActivity a = start(OneFilmActivity.class, "tool").get();
        // The intro text and the poster are waited on separately because the image arrives on its
        // own; the title must be wrapped in 《 》 with at least one character between them.
        waitFor(() -> a.onefilm_mov_intro.getText().length() > 0);
        assertTrue(a.onefilm_mov_title.getText().toString().matches("《.+》"));
        assertTrue(a.onefilm_mov_intro.getText().toString().startsWith("电影描述："));
        waitFor(() -> a.onefilm_poster_url.getDrawable() != null);
        assertEquals(View.GONE, a.onefilm_pb.getVisibility());
    }

    @Test
    public void idiomScreenOpensAndCloses() {
        IdiomActivity a = start(IdiomActivity.class, "tool").get();
        // The title given at start must appear on the toolbar, and the toolbar's back must finish
        // the screen.
        assertEquals("tool", a.toolbar.getTitle().toString());
        back(a.toolbar);
        assertTrue(a.isFinishing());
    }

    @Test
    public void translateShowsTranslationOrTheFailure() {
        TranslateActivity a = start(TranslateActivity.class, "tool").get();
        a.translate_txt.setText("你好世界");
        a.findViewById(R.id.translate_bt).performClick();
        // Both directions are checked, Chinese to English and English to Chinese, each against an
        // exact expected string.
        waitFor(() -> a.translate_result.getText().toString().equals("hello world"));
        a.translate_txt.setText("thank you");
        a.findViewById(R.id.translate_bt).performClick();
        waitFor(() -> a.translate_result.getText().toString().equals("谢谢"));

        // Input with no translation gives the no-data toast, and empty input is refused with a
        // different toast.
        a.translate_txt.setText("qwzx");
        assertEquals("暂无数据", toastAfter(() -> a.findViewById(R.id.translate_bt).performClick()));
        a.translate_txt.setText("");
        assertEquals("翻译内容不能为空", toastAfter(() -> a.findViewById(R.id.translate_bt).performClick()));
    }

    @Test
    public void rubbishSearchShowsTheClassAndRelatedItems() {
        RubbishActivity a = start(RubbishActivity.class, "tool").get();
        a.rubbish_txt.setText("塑料瓶");
        // The search starts from the keyboard's search action, not a button; the headline pairs
        // the item and its class around a colon.
        a.rubbish_txt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> a.rubbish_aim.getText().toString().equals("塑料瓶：可回收物"));
        // The adapter must show exactly the related items the screen stored.
        assertEquals(a.items.size(), a.adapter.getItemCount());

        a.rubbish_txt.setText("月亮");
        // An unknown item gives the no-class toast and leaves the headline empty instead of
        // holding the previous result.
        assertEquals("暂无该物品的分类", toastAfter(() -> a.rubbish_txt.onEditorAction(EditorInfo.IME_ACTION_SEARCH)));
        assertEquals("", a.rubbish_aim.getText().toString());
    }
}
