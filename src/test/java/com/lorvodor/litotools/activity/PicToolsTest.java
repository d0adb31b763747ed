/*
 * Robolectric tests for the four picture tools: compress, format conversion, resize and
 * side-by-side montage. Each test starts a screen, taps its picker view and answers with pick(),
 * sets the tool's option and runs it, then takes the output as the newest file with the expected
 * extension in DirectoryHelper's folder and checks its format, pixel size and success toast.
 * Storage permission is granted before every test. The last two tests cover a missing or
 * undecodable picture, where each tool must show its own prompt toast.
 */
package com.lorvodor.litotools.activity;

import static com.lorvodor.litotools.ClickGate.click;
import static com.lorvodor.litotools.ClickGate.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;

import com.lorvodor.litotools.ClickGate;
import com.lorvodor.litotools.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import app.util.DirectoryHelper;

@RunWith(RobolectricTestRunner.class)
public class PicToolsTest extends PicPdfTestBase {

    @Before
    public void grantStorage() {
        ClickGate.grantStorage();
    }

    /**
     * Decodes only the header, so outWidth and outHeight hold the file's size without loading its
     * pixels.
     */
    private static BitmapFactory.Options size(File file) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), o);
        return o;
    }

    @Test
    public void compressSavesAJpegAtTheChosenQuality() throws Exception {
        File source = picture("a.jpg", 320, 240);
        PicCompressActivity a = start(PicCompressActivity.class, null);
        click(a, R.id.compress_iv);
        pick(a, source);
        // Progress 30 is the chosen quality; the quality-100 noisy source must then at least halve
        // in bytes while keeping its 320-pixel width.
        a.compress_ratio.setProgress(30);
        click(a, R.id.compress_bt);
        later(2);
        File out = newest(DirectoryHelper.getDirectory(), ".jpg");
        assertEquals("jpeg", format(out));
        assertEquals(size(source).outWidth, size(out).outWidth);
        assertTrue(out.length() < source.length() / 2);
        assertEquals("图片压缩成功，请在相册查看", toast());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the legacy Bitmap stand-in encodes no WEBP
    public void convertWritesPngAndWebp() throws Exception {
        PicFormatConversionActivity a = start(PicFormatConversionActivity.class, null);
        click(a, R.id.format_iv);
        pick(a, picture("a.jpg", 320, 240));
        // The format is chosen by its own view before format_bt runs; the PNG output keeps the
        // 320-pixel width.
        click(a, R.id.format_png);
        click(a, R.id.format_bt);
        File png = newest(DirectoryHelper.getDirectory(), ".png");
        assertEquals("png", format(png));
        assertEquals(320, size(png).outWidth);
        // A fresh screen does the second conversion; its output is found by the .webp suffix, so
        // the earlier PNG does not get in the way.
        a = start(PicFormatConversionActivity.class, null);
        click(a, R.id.format_iv);
        pick(a, picture("b.jpg", 100, 150));
        click(a, R.id.format_webp);
        click(a, R.id.format_bt);
        later(2);
        File webp = newest(DirectoryHelper.getDirectory(), ".webp");
        assertEquals("webp", format(webp));
        assertEquals(150, size(webp).outHeight);
        assertEquals("图片转换成功，请在相册查看", toast());
    }

    @Test
    public void resizeKeepsTheRatio() throws Exception {
        PicModifyDimensionsActivity a = start(PicModifyDimensionsActivity.class, null);
        click(a, R.id.compress_iv);
        pick(a, picture("p.jpg", 400, 300));
        ((EditText) a.findViewById(R.id.modify_et_width)).setText("200");
        // Typing a width fills the height from the picked picture's ratio: 400x300 at width 200
        // gives 200*300/400 = 150.
        assertEquals("150", a.modify_et_height.getText().toString());
        click(a, R.id.compress_bt);
        later(2);
        BitmapFactory.Options out = size(newest(DirectoryHelper.getDirectory(), ".jpg"));
        assertEquals(200, out.outWidth);
        assertEquals(150, out.outHeight);
        assertEquals("图片修改成功，请在相册查看", toast());
    }

    @Test
    public void stitchSideBySide() throws Exception {
        PicMontageActivity mode = start(PicMontageActivity.class, null);
        // Horizontal mode is checked before moving on, and the next screen is the one this mode
        // screen launched.
        mode.rg.check(R.id.montage_horizontal);
        click(mode, R.id.pic_montage_select_bt);
        PicMontageStartActivity a = next(mode, PicMontageStartActivity.class);
        // Side by side, widths add and the taller height wins: 100+200 = 300 wide and max(50, 80)
        // = 80 high.
        pick(a, picture("a.jpg", 100, 50));
        click(a, R.id.var_btn);
        pick(a, picture("b.jpg", 200, 80));
        a.findViewById(R.id.var_btn2).performClick();
        // Task by task on the main thread: the progress is up before the montage file appears.
        long end = System.currentTimeMillis() + 20000;
        // Stepping one main-thread task at a time, for at most 20 s of real time, stops as soon as
        // a PNG exists, before later tasks can close the dialog.
        while (newest(DirectoryHelper.getDirectory(), ".png") == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(a.dialog.isShowing());
        // Each poll advances two seconds of looper time until the success toast is the latest one.
        waitFor(() -> {
            later(2);
            return "图片拼接成功，请在相册查看".equals(toast());
        });
        BitmapFactory.Options out = size(newest(DirectoryHelper.getDirectory(), ".png"));
        assertEquals(300, out.outWidth);
        assertEquals(80, out.outHeight);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the legacy decoder makes a picture of any file
    public void aPictureThatDoesNotDecodeIsNotTaken() throws Exception {
        // An empty file named .jpg does not decode, so each tool must treat it as if no picture
        // had been chosen.
        File broken = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "broken.jpg");
        broken.getParentFile().mkdirs();
        assertTrue(broken.createNewFile());
        PicCompressActivity compress = start(PicCompressActivity.class, null);
        click(compress, R.id.compress_iv);
        pick(compress, broken);
        click(compress, R.id.compress_bt);
        assertEquals("请先选择需要压缩的照片", toast());
        PicFormatConversionActivity convert = start(PicFormatConversionActivity.class, null);
        click(convert, R.id.format_iv);
        pick(convert, broken);
        click(convert, R.id.format_bt);
        assertEquals("请先选择需要转换的照片!", toast());
        PicModifyDimensionsActivity resize = start(PicModifyDimensionsActivity.class, null);
        click(resize, R.id.compress_iv);
        pick(resize, broken);
        click(resize, R.id.compress_bt);
        assertEquals("请选择需要修改的照片!", toast());
        PicMontageActivity mode = start(PicMontageActivity.class, null);
        click(mode, R.id.pic_montage_select_bt);
        PicMontageStartActivity montage = next(mode, PicMontageStartActivity.class);
        // The broken file takes one montage slot and a good picture the other, so only one usable
        // picture remains and the two-picture rule fails.
        pick(montage, broken);
        click(montage, R.id.var_btn);
        pick(montage, picture("a.jpg", 100, 50));
        click(montage, R.id.var_btn2);
        assertEquals("拼接需要两张以上的图片!", toast());
    }

    @Test
    public void aRunWithoutAPictureSaysSo() {
        // Running each tool with nothing picked gives that tool's own prompt; the montage has no
        // picture at all.
        click(start(PicCompressActivity.class, null), R.id.compress_bt);
        assertEquals("请先选择需要压缩的照片", toast());
        click(start(PicFormatConversionActivity.class, null), R.id.format_bt);
        assertEquals("请先选择需要转换的照片!", toast());
        click(start(PicModifyDimensionsActivity.class, null), R.id.compress_bt);
        assertEquals("请选择需要修改的照片!", toast());
        PicMontageActivity mode = start(PicMontageActivity.class, null);
        click(mode, R.id.pic_montage_select_bt);
        PicMontageStartActivity a = next(mode, PicMontageStartActivity.class);
        click(a, R.id.var_btn2);
        assertEquals("拼接需要两张以上的图片!", toast());
    }
}
