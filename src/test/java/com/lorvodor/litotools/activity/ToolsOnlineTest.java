/*
 * Robolectric tests for the screens that call web APIs: each fills a screen's fields, taps through
 * it and checks the toasts, progress bars, views, saved files or players that result. Most tests
 * first call StubServer.ensureStarted so the requests are answered by StubServer; the Genshin
 * failure test and the Alipay test don't. save, the pixels overloads and qrText are shared checks:
 * save finds the one album file a tap adds, pixels turns Android and AWT images into int arrays
 * for comparison, and qrText reads a saved QR code back with ZXing.
 */
package com.lorvodor.litotools.activity;

import static com.lorvodor.litotools.ClickGate.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lorvodor.litotools.ClickGate;
import com.lorvodor.litotools.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import app.util.CommonUtils.CommonHelper;
import stubs.server.StubServer;

/** The tools that reach a web API: Douyin check, Genshin voice, certificate, QR code, Alipay voice. */
@RunWith(RobolectricTestRunner.class)
public class ToolsOnlineTest {

    @Before
    public void rearmClicks() {
        // Runs before every test, so each test starts with ClickGate open whatever the last one
        // left.
        ClickGate.open();
    }

    @Test
    public void dyCheckShowsTheAccountOfAPastedLink() {
        StubServer.ensureStarted();
        DyCheckActivity a = start(DyCheckActivity.class, "抖音权重查询").get();
        // An empty link is refused with a toast and the progress bar never appears.
        click(a, R.id.dy_check_user_search);
        assertEquals("链接不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, a.dy_check_pb.getVisibility());
        a.dy_check_user_url.setText("7.96 复制打开抖音，看看【小林爱做饭】#家常菜 #美食 https://v.douyin.com/iRk5xPq/ 复制此链接");
        a.findViewById(R.id.dy_check_user_search).performClick();
        assertEquals(View.VISIBLE, a.dy_check_pb.getVisibility()); // before idling: a fast reply would hide it
        waitFor(() -> a.dy_check_pb.getVisibility() == View.GONE && a.dy_user_round_img.getDrawable() != null);
        assertEquals(View.VISIBLE, a.dy_check_user_cl0.getVisibility());
        assertEquals("小林爱做饭", a.dy_user_name.getText().toString());
        assertEquals("xiaolin_cook", a.dy_user_user.getText().toString());
        assertEquals("A 高权重", a.tv_weight.getText().toString());
        assertEquals("3.2万", a.tv_price.getText().toString());
        a.dy_check_user_url.setText("https://v.douyin.com/iRm2vTd/");
        // The keyboard's search action starts the same lookup as the button.
        a.dy_check_user_url.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> a.dy_user_name.getText().toString().equals("阿杰旅行记"));
        // A link the server has no account for ends in a not-found toast with the account panel
        // hidden.
        a.dy_check_user_url.setText("https://v.douyin.com/none/");
        click(a, R.id.dy_check_user_search);
        waitFor(() -> a.dy_check_pb.getVisibility() == View.GONE);
        assertEquals("未查询到该账号", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, a.dy_check_user_cl0.getVisibility());
    }

    static String audio(String text, String speaker) throws Exception {
        // URLEncoder writes a space as +, so the text's spaces become %20: "你好 旅行者" starts
        // "%E4%BD%A0%E5%A5%BD%20". The speaker is not rewritten, which holds for names without
        // spaces such as 派蒙. The URL has to equal the one the screen requests, or the media info
        // registered for it doesn't apply.
        return "https://api.pearktrue.cn/api/genshinimpactaudio/audio.wav?text=" + URLEncoder.encode(text, "UTF-8").replace("+", "%20")
                + "&speaker=" + URLEncoder.encode(speaker, "UTF-8");
    }

    @Test
    public void genshinPlaysTheServersAudioForTheTypedText() throws Exception {
        StubServer.ensureStarted();
        ActivityController<GenShiNiMpaCtAudioActivity> screen = start(GenShiNiMpaCtAudioActivity.class, "原神语音");
        GenShiNiMpaCtAudioActivity a = screen.get();
        // Robolectric's MediaPlayer only prepares sources it is told about: these two URLs (the first takes 1 s)
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(a, Uri.parse(audio("你好 旅行者", "派蒙"))), new ShadowMediaPlayer.MediaInfo(1500, 1000));
        // A preparation delay of 0: the second clip is prepared at once, with no idling needed.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(a, Uri.parse(audio("早上好", "钟离"))), new ShadowMediaPlayer.MediaInfo(1500, 0));
        a.ysvideo_price.setText("你好 旅行者");
        // Lets the typed text settle before the speaker tile at position 2 (派蒙, per the next test)
        // is tapped.
        idle();
        a.ysvideo_rlv.findViewHolderForAdapterPosition(2).itemView.performClick();
        // the tap queues the message that shows the bar; the server's reply can only queue behind it
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(View.VISIBLE, a.ysvideo_pb.getVisibility());
        waitFor(() -> a.mediaPlayer != null && a.ready);
        assertEquals("生成成功", ShadowToast.getTextOfLatestToast());
        assertEquals(DataSource.toDataSource(a, Uri.parse(audio("你好 旅行者", "派蒙"))), shadowOf(a.mediaPlayer).getDataSource());
        // the main thread did not wait for the stream: it plays once prepared
        assertEquals(ShadowMediaPlayer.State.PREPARING, shadowOf(a.mediaPlayer).getState());
        // Advancing the clock by the registered 1 s delay finishes preparing, and the player then
        // starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(a.mediaPlayer).getState());
        // Kept to tell the next request's new player from this one.
        MediaPlayer first = a.mediaPlayer;
        a.ysvideo_price.setText("早上好");
        // Position 7 has to be the speaker 钟离 that the second registered URL names.
        click(a.ysvideo_rlv.findViewHolderForAdapterPosition(7).itemView);
        waitFor(() -> a.mediaPlayer != first && a.ready);
        assertEquals(DataSource.toDataSource(a, Uri.parse(audio("早上好", "钟离"))), shadowOf(a.mediaPlayer).getDataSource());
        assertEquals(View.GONE, a.ysvideo_pb.getVisibility());
        click(a, R.id.ysvideo_clear);
        assertEquals("", a.ysvideo_price.getText().toString());
        // Tearing the screen down releases the player, which leaves it in END.
        screen.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(a.mediaPlayer).getState());
    }

    @Test
    public void genshinListsSpeakersAndRecoversAfterAFailedRequest() {
        GenShiNiMpaCtAudioActivity a = start(GenShiNiMpaCtAudioActivity.class, "原神语音").get();
        assertEquals(26, a.ysvideo_rlv.getAdapter().getItemCount());
        View tile = a.ysvideo_rlv.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("派蒙", text(tile, R.id.item_ys_name));
        click(tile);
        assertEquals("讲述文本不能为空", ShadowToast.getTextOfLatestToast());
        // With the active network removed, the tap must leave the screen ready and its bar hidden
        // at once, so a failed request doesn't leave it stuck.
        ConnectivityManager cm = (ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        a.ysvideo_price.setText("你好");
        click(tile);
        assertTrue(a.ready);
        assertEquals(View.GONE, a.ysvideo_pb.getVisibility());
    }

    /** Taps the save icon and waits for the save; returns the one file it added to the album. */
    static File save(View down) {
        File album = new File(CommonHelper.albumDir());
        List<String> before = album.exists() ? Arrays.asList(album.list()) : List.of();
        ShadowToast.reset();
        click(down);
        waitFor(() -> "图片保存到相册成功".equals(ShadowToast.getTextOfLatestToast()));
        File[] added = album.listFiles((dir, name) -> !before.contains(name));
        assertEquals(1, added.length);
        return added[0];
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the shown certificates are compared by their pixels
    public void certificateShowsAndSavesToTheAlbum() throws Exception {
        StubServer.ensureStarted();
        grantStorage();
        CertCommendActivity a = start(CertCommendActivity.class, "奖状生成器").get();
        a.cert_name.setText("Tom & Jerry");
        // With only the name filled, the screen refuses and names all three required fields.
        click(a, R.id.cert_bt);
        assertEquals("姓名、奖项、班级名不能为空", ShadowToast.getTextOfLatestToast());
        a.cert_title.setText("三好学生");
        a.cert_classname.setText("三年二班");
        click(a, R.id.cert_bt);
        waitFor(() -> a.cert_down.getVisibility() == View.VISIBLE);
        assertTrue(a.cert_iv.getDrawable() instanceof BitmapDrawable);
        assertEquals(View.GONE, a.cert_pb.getVisibility());
        // The shown bitmap's pixels are kept to compare with the next certificate.
        int[] shown = pixels(((BitmapDrawable) a.cert_iv.getDrawable()).getBitmap());
        BufferedImage first = ImageIO.read(save(a.cert_down));
        assertEquals(800, first.getWidth());
        // The whole name goes to the API: "Tom & Tom" differs from "Tom & Jerry" on the image shown and saved.
        a.cert_name.setText("Tom & Tom");
        click(a, R.id.cert_bt);
        // The save icon is already visible from the first run, so the end of this request is
        // awaited on the progress bar.
        waitFor(() -> a.cert_pb.getVisibility() == View.GONE);
        assertFalse(Arrays.equals(shown, pixels(((BitmapDrawable) a.cert_iv.getDrawable()).getBitmap())));
        BufferedImage second = ImageIO.read(save(a.cert_down));
        assertFalse(Arrays.equals(pixels(first), pixels(second)));
    }

    static int[] pixels(Bitmap img) {
        // Row-major ARGB values with a stride equal to the width, the same layout getRGB gives in
        // the overload below.
        int[] pixels = new int[img.getWidth() * img.getHeight()];
        img.getPixels(pixels, 0, img.getWidth(), 0, 0, img.getWidth(), img.getHeight());
        return pixels;
    }

    static int[] pixels(BufferedImage img) {
        return img.getRGB(0, 0, img.getWidth(), img.getHeight(), null, 0, img.getWidth());
    }

    static String qrText(BufferedImage img) throws Exception {
        // Feeds the ARGB pixels to ZXing as luminance, binarizes and decodes; if no QR code is
        // found, decode throws and the test fails.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(img.getWidth(), img.getHeight(), pixels(img))))).getText();
    }

    @Test
    public void qrCodeOfTypedTextShowsAndSaves() throws Exception {
        StubServer.ensureStarted();
        grantStorage();
        QrCodeActivity a = start(QrCodeActivity.class, "二维码生成").get();
        click(a, R.id.qrcode_bt);
        assertEquals("生成内容不能为空", ShadowToast.getTextOfLatestToast());
        File first = null;
        // The two texts carry URL-significant characters (?, = and &), a space, + and Chinese,
        // each of which must survive the trip to the API and back out of the saved image.
        for (String text : new String[]{"https://example.com/?a=1&b=2", "你好 1+1"}) {
            a.qrcode_qr_text.setText(text);
            click(a, R.id.qrcode_bt);
            waitFor(() -> a.qrcode_down.getVisibility() == View.VISIBLE && a.qrcode_pb.getVisibility() == View.GONE);
            assertTrue(a.qrcode_iv.getDrawable() instanceof BitmapDrawable);
            File saved = save(a.qrcode_down);
            assertEquals(text, qrText(ImageIO.read(saved)));
            // Each round saves its own file; the first is kept so it can be read again after the
            // second save.
            if (first == null) first = saved;
        }
        // the second save is a new file: the first code is still in the album
        assertEquals("https://example.com/?a=1&b=2", qrText(ImageIO.read(first)));
        click(a, R.id.qrcode_clear);
        assertEquals("", a.qrcode_qr_text.getText().toString());
    }

    @Test
    public void alipayLoadsTheVoicePageForTheAmount() {
        AlipayYyActivity a = start(AlipayYyActivity.class, "支付宝到账语音生成").get();
        click(a, R.id.alipay_round_img);
        assertEquals("金额不能为空", ShadowToast.getTextOfLatestToast());
        a.alipay_price.setText("12.5");
        click(a, R.id.alipay_round_img);
        // The amount is put into the query as typed and loaded in the screen's web view.
        assertEquals("https://free.wqwlkj.cn/wqwlapi/alipay_yy.php?money=12.5", shadowOf(a.alipay_vv).getLastLoadedUrl());
        click(a, R.id.alipay_clear);
        assertEquals("", a.alipay_price.getText().toString());
    }
}
