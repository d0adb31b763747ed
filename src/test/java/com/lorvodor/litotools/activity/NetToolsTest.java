package com.lorvodor.litotools.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvodor.litotools.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.util.CommonUtils.CommonHelper;

import java.io.File;
import java.util.function.BooleanSupplier;

import stubs.server.StubServer;

/** The online tools, started as the Tools tab starts them, against the local stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class NetToolsTest {

    @Before
    public void startServer() {
        StubServer.ensureStarted();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("no answer in time");
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.putExtra("title", "tool")).setup().get();
    }

    static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String toastAfter(Runnable action) throws InterruptedException {
        ShadowToast.reset();
        action.run();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        shadowOf(getMainLooper()).idle(); // lets ButterKnife's debounce (a static flag) open again
        return ShadowToast.getTextOfLatestToast();
    }

    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void baiduHotListSortedAndRowOpensItsPage() throws Exception {
        BaiduRsActivity a = open(BaiduRsActivity.class);
        waitFor(() -> a.dataList.size() > 0);
        assertEquals(View.GONE, a.baidu_rs_pb.getVisibility());
        for (int i = 1; i < a.dataList.size(); i++)
            assertTrue(Integer.parseInt(a.dataList.get(i - 1).getHot()) >= Integer.parseInt(a.dataList.get(i).getHot()));
        View first = row(a.baidu_rs_rl, 0);
        assertEquals(a.dataList.get(0).getTitle(), text(a, R.id.baidu_item_title));
        first.findViewById(R.id.baidu_item_root).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(BaiduRsPreViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(a.dataList.get(0).getHref(), next.getStringExtra("url"));

        BaiduRsPreViewActivity page = Robolectric.buildActivity(BaiduRsPreViewActivity.class, next).setup().get();
        assertEquals(a.dataList.get(0).getHref(), shadowOf(page.webView).getLastLoadedUrl());
    }

    @Test
    public void bingWallpaperPreviewSavesToTheAlbum() throws Exception {
        BingWallpaperActivity a = open(BingWallpaperActivity.class);
        waitFor(() -> a.dataItems.size() > 0);
        View first = row(a.bing_rl, 0);
        assertEquals(a.dataItems.get(0).getCopyright(), ((TextView) first.findViewById(R.id.bing_item_copyright)).getText().toString());
        first.findViewById(R.id.bing_item_root).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(a.dataItems.get(0).getUrl(), next.getStringExtra("url"));

        BingPreviewActivity preview = Robolectric.buildActivity(BingPreviewActivity.class, next).setup().get();
        waitFor(() -> preview.bing_preview_iv.getDrawable() != null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File saved = new File(CommonHelper.albumDir(), "content_.png");
        assertEquals("图片保存到相册成功", toastAfter(() -> preview.bing_preview_floating.performClick()));
        assertTrue(saved.length() > 0);
        assertEquals(View.GONE, preview.bing_pb_view.getVisibility());
    }

    @Test
    public void dictionaryLooksUpTypedCharacter() throws Exception {
        DictionaryActivity a = open(DictionaryActivity.class);
        a.dictionary_txt.setText("好");
        waitFor(() -> a.dictionary_cl1.getVisibility() == View.VISIBLE);
        assertEquals("hǎo", a.dictionary_pinyin.getText().toString());
        assertEquals("女", a.dictionary_radicals.getText().toString());
        assertEquals("6", a.dictionary_strokes.getText().toString());

        a.dictionary_txt.setText("abc");
        waitFor(() -> a.dictionary_pb.getVisibility() == View.GONE);
        assertEquals(View.GONE, a.dictionary_cl1.getVisibility());
    }

    @Test
    public void zhConvertsBothWays() throws Exception {
        ZhActivity a = open(ZhActivity.class);
        a.zh_content_et.setText("学习中国");
        a.findViewById(R.id.zh_bt).performClick();
        waitFor(() -> a.zh_txt1.getText().toString().equals("學习中國"));
        a.zh_content_et.setText("說話");
        a.findViewById(R.id.zh_bt1).performClick();
        waitFor(() -> a.zh_txt1.getText().toString().equals("说话"));

        a.findViewById(R.id.zh_clear).performClick();
        shadowOf(getMainLooper()).idle(); // the bound clicks are debounced until the next loop
        assertEquals("转换内容不能为空", toastAfter(() -> a.findViewById(R.id.zh_bt).performClick()));
    }

    @Test
    public void historyTodayListsTheServersDay() throws Exception {
        System.setProperty("stubs.today", "2024-01-01");
        try {
            HistoryTodayActivity a = open(HistoryTodayActivity.class);
            waitFor(() -> a.items.size() > 0);
            assertEquals(View.GONE, a.history_today_pb.getVisibility());
            View first = row(a.history_today_rlv, 0);
            assertEquals("1999", ((TextView) first.findViewById(R.id.history_item_year)).getText().toString());
            assertEquals("欧元作为记账货币正式启用", ((TextView) first.findViewById(R.id.history_item_title)).getText().toString());
        } finally {
            System.clearProperty("stubs.today");
        }
    }

    @Test
    public void oneFilmShowsTheFilmOfTheDay() throws Exception {
        OneFilmActivity a = open(OneFilmActivity.class);
        waitFor(() -> a.onefilm_mov_intro.getText().length() > 0);
        assertTrue(a.onefilm_mov_title.getText().toString().matches("《.+》"));
        assertTrue(a.onefilm_mov_intro.getText().toString().startsWith("电影描述："));
        waitFor(() -> a.onefilm_poster_url.getDrawable() != null);
        assertEquals(View.GONE, a.onefilm_pb.getVisibility());
    }

    @Test
    public void idiomScreenOpensAndCloses() {
        IdiomActivity a = open(IdiomActivity.class);
        assertEquals("tool", a.var_toolbar.getTitle().toString());
        a.var_toolbar.getChildAt(0).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void translateShowsTranslationOrTheFailure() throws Exception {
        TranslateActivity a = open(TranslateActivity.class);
        a.translate_txt.setText("你好世界");
        a.findViewById(R.id.translate_bt).performClick();
        waitFor(() -> a.translate_result.getText().toString().equals("hello world"));
        a.translate_txt.setText("thank you");
        a.findViewById(R.id.translate_bt).performClick();
        waitFor(() -> a.translate_result.getText().toString().equals("谢谢"));

        a.translate_txt.setText("qwzx");
        assertEquals("暂无数据", toastAfter(() -> a.findViewById(R.id.translate_bt).performClick()));
        a.translate_txt.setText("");
        assertEquals("翻译内容不能为空", toastAfter(() -> a.findViewById(R.id.translate_bt).performClick()));
    }

    @Test
    public void rubbishSearchShowsTheClassAndRelatedItems() throws Exception {
        RubbishActivity a = open(RubbishActivity.class);
        a.rubbish_txt.setText("塑料瓶");
        a.rubbish_txt.onEditorAction(3);
        waitFor(() -> a.rubbish_aim.getText().toString().equals("塑料瓶：可回收物"));
        assertEquals(a.items.size(), a.adapter.getItemCount());

        a.rubbish_txt.setText("月亮");
        assertEquals("暂无该物品的分类", toastAfter(() -> a.rubbish_txt.onEditorAction(3)));
        assertEquals("", a.rubbish_aim.getText().toString());
    }
}
