/*
 * Robolectric tests for the PDF tools: building one PDF from picked pictures, listing PDFs from
 * Download, and the preview screen's split, single-page delete and page-to-PNG actions. pdf()
 * writes real files with PDFBox and pages() reopens the outputs to count pages, so the checks are
 * made on the files the screens write. The jobs are asynchronous: each test sees the dialog or
 * progress bar right after the click, then advances the main looper until it hides before reading
 * files and the latest toast. PicPdfTestBase supplies screen start-up, the gallery pick and
 * teardown.
 */
package com.lorvodor.litotools.activity;

import static com.lorvodor.litotools.ClickGate.click;
import static com.lorvodor.litotools.ClickGate.row;
import static com.lorvodor.litotools.ClickGate.text;
import static com.lorvodor.litotools.ClickGate.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.View;


import com.lorvodor.litotools.R;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.util.DirectoryHelper;

@RunWith(RobolectricTestRunner.class)
public class PdfToolsTest extends PicPdfTestBase {

    /**
     * Creates a PDF of blank A5 pages in the Download folder of external storage, making the
     * folder if needed; the document is closed by try-with-resources after saving. pages = 0 saves
     * a document with no pages.
     */
    static File pdf(String name, int pages) throws IOException {
        File dir = new File(Environment.getExternalStorageDirectory(), "Download");
        dir.mkdirs();
        File file = new File(dir, name);
        try (PDDocument d = new PDDocument()) {
            for (int i = 0; i < pages; i++) d.addPage(new PDPage(PDRectangle.A5));
            d.save(file);
        }
        return file;
    }

    /**
     * Loads the file and returns its page count; the document is closed before the count reaches
     * the caller.
     */
    static int pages(File file) throws IOException {
        try (PDDocument d = PDDocument.load(file)) {
            return d.getNumberOfPages();
        }
    }

    /**
     * The "index" extra picks the preview's action; in these tests 0 draws pages as pictures, 1
     * splits and 2 deletes a page.
     */
    PDFPreviewActivity preview(File file, int index) {
        return start(PDFPreviewActivity.class, new Intent().putExtra("path", file.getAbsolutePath()).putExtra("index", index));
    }

    @Test
    public void picturesBecomeOnePdf() throws Exception {
        PicPDFActivity a = start(PicPDFActivity.class, null);
        File big = picture("a.jpg", 2000, 1500);
        // No click comes before the first pick, so the screen must ask for a picture as soon as it
        // starts; each var_btn click asks for the next one.
        pick(a, big);
        click(a, R.id.var_btn);
        pick(a, picture("b.jpg", 100, 400));
        click(a, R.id.var_btn);
        pick(a, big);
        // var_btn2 builds the PDF. The dialog must still be up right after the click, so the build
        // does not finish within the click.
        click(a, R.id.var_btn2);
        // The dialog shows while the PDF is made.
        assertTrue(a.dialog.isShowing());
        waitFor(() -> !a.dialog.isShowing());
        // The output is outputFile.pdf at the storage root with one page per picked picture; the
        // 2000x1500 file picked twice gives two of the three.
        assertEquals(3, pages(new File(Environment.getExternalStorageDirectory(), "outputFile.pdf")));
        assertEquals("生成成功，请在手机文件管理中查看", toast());
    }

    @Test
    public void noPicturesSayItFailed() {
        // Building with nothing picked must end in the failure toast.
        click(start(PicPDFActivity.class, null), R.id.var_btn2);
        waitFor(() -> toast() != null);
        assertEquals("生成失败", toast());
    }

    @Test
    public void anOutputThatCannotBeOpenedSaysItFailed() throws Exception {
        // A directory already holding the output name means the PDF file cannot be opened for
        // writing, which must also give the failure toast.
        new File(Environment.getExternalStorageDirectory(), "outputFile.pdf").mkdirs();
        PicPDFActivity a = start(PicPDFActivity.class, null);
        pick(a, picture("a.jpg", 300, 200));
        click(a, R.id.var_btn2);
        waitFor(() -> toast() != null);
        assertEquals("生成失败", toast());
    }

    @Test
    public void choosingAPdfOpensItsPreview() throws Exception {
        File file = pdf("three.pdf", 3);
        // The list of PDFs fills asynchronously, so the test waits for at least one row before
        // reading it.
        PdfToPicActivity a = start(PdfToPicActivity.class, new Intent().putExtra("title", "PDF拆分").putExtra("index", 1));
        waitFor(() -> a.pdf_rv.getAdapter().getItemCount() > 0);
        later(1);
        View row = row(a.pdf_rv, 0);
        assertEquals("three.pdf", text(row, R.id.file_name));
        row.performClick();
        Intent opened = shadowOf(a).getNextStartedActivity();
        assertEquals(PDFPreviewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(file.getAbsolutePath(), opened.getStringExtra("path"));
        // The index given to the list screen is passed on unchanged to the preview, together with
        // the file's absolute path.
        assertEquals(1, opened.getIntExtra("index", -1));
    }

    @Test
    public void anUpperCasePdfIsListedByItsName() throws Exception {
        // The name is all upper case, extension included, and must still be listed, so the PDF
        // filter does not depend on the case of ".pdf".
        pdf("SCAN.PDF", 1);
        PdfToPicActivity a = start(PdfToPicActivity.class, new Intent().putExtra("title", "PDF拆分").putExtra("index", 1));
        waitFor(() -> a.pdf_rv.getAdapter().getItemCount() > 0);
        assertEquals("SCAN.PDF", text(row(a.pdf_rv, 0), R.id.file_name));
    }

    @Test
    public void previewShowsThePageCount() throws Exception {
        PDFPreviewActivity a = preview(pdf("three.pdf", 3), 2);
        // Index 2 opens the preview in delete mode, showing the total page count and the delete
        // label.
        assertEquals("3", a.pdf_xx_pages.getText().toString());
        assertEquals("开始删除", a.pdf_to_pic_tv1.getText().toString());
    }

    @Test
    public void anEmptyPdfClosesThePreviewAndSaysSo() throws Exception {
        File file = pdf("empty.pdf", 1);
        // A new FileOutputStream on the same file truncates it to zero bytes, so the preview
        // cannot open it and must toast and finish.
        new FileOutputStream(file).close();
        PDFPreviewActivity a = preview(file, 1);
        assertEquals("文件打开失败", toast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void splitGivesOneFileAPage() throws Exception {
        // Right after the click the bar is visible and the last output, many_300.pdf, does not
        // exist yet, so the 300-page split is still running.
        File file = pdf("many.pdf", 300);
        PDFPreviewActivity a = preview(file, 1);
        click(a, R.id.pdf_to_pic_cl2);
        // The bar shows while the split goes on.
        assertEquals(View.VISIBLE, a.pdf_pb.getVisibility());
        assertFalse(new File(file.getParent(), "many_300.pdf").exists());
        // The result is told 3 s after the split ends.
        waitFor(() -> {
            later(1);
            return a.pdf_pb.getVisibility() == View.GONE;
        });
        // Outputs are named base name, underscore, page number counted from 1, each holding one
        // page: many_1.pdf to many_300.pdf.
        for (int i = 1; i <= 300; i++) assertEquals(1, pages(new File(file.getParent(), "many_" + i + ".pdf")));
        assertEquals("拆分成功，请在文件管理中查看", toast());
    }

    @Test
    public void deleteOnePageLeavesTheRest() throws Exception {
        // 3000 pages with page 2 removed leave 2999 in many_del2.pdf, whose name carries the
        // deleted page number.
        File file = pdf("many.pdf", 3000);
        PDFPreviewActivity a = preview(file, 2);
        a.pdf_xx_pages_et_num.setText("2");
        click(a, R.id.pdf_to_pic_cl2);
        // The bar shows while the page is taken out.
        assertEquals(View.VISIBLE, a.pdf_pb.getVisibility());
        assertFalse(new File(file.getParent(), "many_del2.pdf").exists());
        waitFor(() -> {
            later(1);
            return a.pdf_pb.getVisibility() == View.GONE;
        });
        assertEquals(2999, pages(new File(file.getParent(), "many_del2.pdf")));
        assertEquals("删除成功，请在文件管理中查看", toast());
    }

    @Test
    public void badPageNumbersAndOnePagePdfs() throws Exception {
        PDFPreviewActivity a = preview(pdf("three.pdf", 3), 2);
        // Each case is field text and expected toast: empty and non-numeric text ask for a page
        // number, 0 is below the first page, and 4 is past the 3 pages.
        String[][] cases = {{"", "请输入要删除的页号"}, {"2a", "请输入要删除的页号"}, {"0", "页号需要大于0"}, {"4", "请检查页号是否超过总页号"}};
        for (String[] c : cases) {
            a.pdf_xx_pages_et_num.setText(c[0]);
            click(a, R.id.pdf_to_pic_cl2);
            assertEquals(c[1], toast());
        }
        // The page field is empty here yet the one-page message is shown, so the one-page check is
        // made before the field is read.
        click(preview(pdf("one.pdf", 1), 1), R.id.pdf_to_pic_cl2);
        assertEquals("请选择总页数大于1页的文件", toast());
    }

    @Test
    public void pdfBecomesOnePictureAPage() throws Exception {
        // Index 0 draws each page to a PNG named base_page in DirectoryHelper's folder.
        PDFPreviewActivity a = preview(pdf("three.pdf", 3), 0);
        click(a, R.id.pdf_to_pic_cl2);
        // The bar shows while the pages are drawn.
        assertEquals(View.VISIBLE, a.pdf_pb.getVisibility());
        waitFor(() -> a.pdf_pb.getVisibility() == View.GONE);
        for (int i = 1; i <= 3; i++) {
            File png = new File(DirectoryHelper.getDirectory(), "three_" + i + ".png");
            // inJustDecodeBounds fills only outWidth and outHeight, without decoding pixels.
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(png.getAbsolutePath(), o);
            assertEquals("png", format(png));
            // Pages are drawn at twice the page width in points: A5 is about 419.5 points wide, so
            // each PNG must be 839 pixels wide.
            assertEquals(Math.round(PDRectangle.A5.getWidth() * 2), o.outWidth);
        }
    }
}
