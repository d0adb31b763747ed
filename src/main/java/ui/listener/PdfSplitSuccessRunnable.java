/*
 * Runnable for a finished PDF split: it sends empty message 1 to PDFPreviewActivity's
 * messageHandler, shows a success toast and logs the page count.
 */
package ui.listener;

import app.util.CommonUtils;

import android.util.Log;

import com.lorvodor.litotools.activity.PDFPreviewActivity;

public final class PdfSplitSuccessRunnable implements Runnable {
    public final PDFPreviewActivity pDFPreviewActivity;
    /**
     * Only written to the log, never shown to the user.
     */
    public final int pageCount;

    public PdfSplitSuccessRunnable(PDFPreviewActivity pDFPreviewActivity, int pageCount) {
        this.pDFPreviewActivity = pDFPreviewActivity;
        this.pageCount = pageCount;
    }

    @Override
    public final void run() {
        pDFPreviewActivity.messageHandler.sendEmptyMessage(1);
        CommonUtils.CommonHelper.showToast(pDFPreviewActivity, "拆分成功，请在文件管理中查看");
        Log.e("pdf文件总页数", "" + pageCount);
    }
}
