/*
 * Runnable that sends empty message 1 to PDFPreviewActivity's messageHandler and then shows a
 * toast saying the deletion succeeded.
 */
package ui.listener;

import app.util.CommonUtils;

import com.lorvodor.litotools.activity.PDFPreviewActivity;

public final class PdfDeleteSuccessRunnable implements Runnable {
    public final PDFPreviewActivity pDFPreviewActivity;

    public PdfDeleteSuccessRunnable(PDFPreviewActivity pDFPreviewActivity) {
        this.pDFPreviewActivity = pDFPreviewActivity;
    }

    @Override
    public final void run() {
        pDFPreviewActivity.messageHandler.sendEmptyMessage(1);
        CommonUtils.CommonHelper.showToast(pDFPreviewActivity, "删除成功，请在文件管理中查看");
    }
}
