/*
 * Shows a PDF named in the intent and, after a rewarded ad, runs one of three operations on it,
 * chosen by mode: render the pages to pictures, split the file, or delete one page. initView reads
 * the path and mode and sets the button label, and initData reads the page count, loads the viewer
 * and registers for EventBus events. A tap on the button only checks the input and requests the
 * ad. The operation itself starts in onMessageEvent when a RewardEvent reports a completed reward.
 * The work runs on a new thread, while the progress bar and toasts are driven on the main thread
 * through messageHandler and runOnUiThread.
 */
package com.lorvodor.litotools.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfReader;
import com.lorvodor.litotools.R;
import com.lorvodor.litotools.base.BaseActivity;

import app.util.CommonUtils;
import ad.reward.MarketLauncher;
import ad.event.RewardEvent;
import ui.listener.PdfPreviewCloseListener;
import ui.listener.PdfSplitSuccessRunnable;
import ui.listener.PdfDeleteSuccessRunnable;
import app.net.callback.BaseView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.io.IOException;

import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class PDFPreviewActivity extends BaseActivity implements BaseView {

    /**
     * {0:转换图片
     * 1:拆分
     * 2:删除页}
     */
    public int mode = 0;
    /**
     * 待操作的文件路径
     */
    public String filePath = "";
    /**
     * 待操作文件的总页数
     */
    public int pageCount = 0;
    /**
     * 待删除的页号(默认是0）
     */
    public String pageNumber = "0";

    /**
     * Carries UI messages from any thread to the looper of the thread that builds the activity.
     * Message 0 shows the progress bar, 1 hides it, and 3 tells the user the video must be watched
     * to the end; other codes do nothing.
     */
    @SuppressLint("HandlerLeak")
    public final Handler messageHandler = new Handler(Looper.myLooper()) {
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    pdf_pb.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    pdf_pb.setVisibility(View.GONE);
                    break;
                case 3:
                    CommonUtils.CommonHelper.showToast(PDFPreviewActivity.this, "视频需要观看完成，才能获得次数");
            }
        }
    };

    /**
     * These views are assigned by PDFPreviewActivity_ViewBinding, which writes the fields
     * directly, so they must stay non-private and non-final.
     */
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.pdf_preview_view)
    public PDFView pdf_preview_view;
    @BindView(R.id.pdf_to_pic_tv1)
    public AppCompatTextView pdf_to_pic_tv1;
    @BindView(R.id.pdf_xx_pages)
    public AppCompatTextView pdf_xx_pages;
    @BindView(R.id.pdf_xx_pages_num)
    public AppCompatTextView pdf_xx_pages_num;
    @BindView(R.id.pdf_xx_pages_et_num)
    public AppCompatEditText pdf_xx_pages_et_num;
    @BindView(R.id.pdf_pb)
    public ProgressBar pdf_pb;

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showResult(@NonNull Object o) {

    }

    @Override
    public void showError(@NonNull Object o) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pdf_preview;
    }

    @Override
    public void initView() {
        // The intent must carry extras with a "path" string and an "index" int; the index becomes
        // mode, and the button label below depends on it.
        Bundle bundle = getIntent().getExtras();
        filePath = bundle.getString("path");
        mode = bundle.getInt("index");
        toolbar.setTitle("PDF预览");
        toolbar.setNavigationOnClickListener(new PdfPreviewCloseListener(this));

        // A mode outside 0 to 2 keeps the label that the layout sets.
        switch (mode) {
            case 0:
                pdf_to_pic_tv1.setText("开始转图片");
                break;
            case 1:
                pdf_to_pic_tv1.setText("开始拆分");
                break;
            case 2:
                pdf_to_pic_tv1.setText("开始删除");
                break;
        }
    }

    @Override
    public void initData() {
        // The page count is read with iText, separately from the viewer load below; a file that
        // cannot be read closes the screen with a toast.
        try {
            // Closing the document also closes its reader; on IOException pageCount stays 0 and
            // nothing below runs.
            PdfDocument document = new PdfDocument(new PdfReader(filePath));
            pageCount = document.getNumberOfPages();
            document.close();
        } catch (IOException e) {
            CommonUtils.CommonHelper.showToast(this, "文件打开失败");
            finish();
            return;
        }
        pdf_xx_pages.setText(pageCount + "");
        pdf_xx_pages_et_num.setText("");
        // Only delete mode needs a page number, so in modes 0 and 1 its label and input are
        // hidden.
        if (mode != 2) {
            pdf_xx_pages_num.setVisibility(View.GONE);
            pdf_xx_pages_et_num.setVisibility(View.GONE);
        }

        // The viewer opens at the first page, scrolls vertically, accepts double taps and shows a
        // scroll handle.
        pdf_preview_view.fromFile(new File(filePath))
                .defaultPage(0)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .scrollHandle(new DefaultScrollHandle(this))
                .load();

        // Registration lets onMessageEvent receive the reward result; the check avoids registering
        // the same subscriber twice if initData runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    /**
     * Checks the request for the current mode and, if it passes, asks MarketLauncher to load a
     * reward ad; the operation waits for the RewardEvent. Conversion needs no check, while split
     * and delete need a file of more than one page.
     */
    @OnClick({R.id.pdf_to_pic_cl2})
    public void Clicks(View v) {
        switch (v.getId()) {
            case R.id.pdf_to_pic_cl2:
                switch (mode) {
                    case 0:
                        MarketLauncher.loadRewardAd(this, "YOUR_REWARD_AD_CODE_ID");
                        break;
                    case 1:
                        if (pageCount > 1) {
                            MarketLauncher.loadRewardAd(this, "YOUR_REWARD_AD_CODE_ID");
                        } else {
                            CommonUtils.CommonHelper.showToast(this, "请选择总页数大于1页的文件");
                        }
                        break;
                    case 2:
                        if (pageCount > 1) {
                            // The trimmed input is kept in pageNumber so that onMessageEvent
                            // deletes the same page checked here. With pageCount 5, "3" passes and
                            // loads the ad, "7" gets the too-large toast, "0" gets the
                            // must-be-above-zero toast, and an empty field asks for a page number.
                            pageNumber = pdf_xx_pages_et_num.getText().toString().trim();
                            if (!pageNumber.equals("")) {
                                int p;
                                try {
                                    p = Integer.parseInt(pageNumber);
                                } catch (NumberFormatException e) {
                                    // Text that is no page number is asked for again.
                                    CommonUtils.CommonHelper.showToast(this, "请输入要删除的页号");
                                    // This break leaves the mode switch without loading the ad.
                                    break;
                                }
                                if (p > 0) {
                                    if (pageCount != 0 && pageCount >= Integer.parseInt(pageNumber)) {
                                        MarketLauncher.loadRewardAd(this, "YOUR_REWARD_AD_CODE_ID");
                                    } else {
                                        CommonUtils.CommonHelper.showToast(this, "请检查页号是否超过总页号");
                                    }
                                } else {
                                    CommonUtils.CommonHelper.showToast(this, "页号需要大于0");
                                }
                            } else {
                                CommonUtils.CommonHelper.showToast(this, "请输入要删除的页号");
                            }
                        } else {
                            CommonUtils.CommonHelper.showToast(this, "请选择总页数大于1页的文件");
                        }
                        break;
                }
                break;
        }

    }

    /**
     * The reward result comes back through EventBus and is handled on the main thread; the PDF
     * work then runs on its own thread, and its toasts and progress bar changes go back to the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RewardEvent event) {
        // Only a rewarded event with rewardState 1 starts work. A rewarded event with another
        // state shows the watch-to-the-end toast through message 3, and an unrewarded event is
        // only logged.
        if (event.rewarded) {
            if (event.rewardState == 1) {
                Log.e("视频结果", "视频观看完成--->获取到奖励");
                switch (mode) {
                    case 0:// PDF转图片：每页存成一张图片
                        messageHandler.sendEmptyMessage(0);
                        // The pages are drawn on their own thread while the progress bar shows.
                        new Thread(() -> {
                            try {
                                // pdfToPic returns the number of pictures, which the success toast
                                // reports.
                                int pictures = CommonUtils.CommonHelper.pdfToPic(filePath);
                                runOnUiThread(() -> {
                                    messageHandler.sendEmptyMessage(1);
                                    CommonUtils.CommonHelper.showToast(this, "转换成功，共" + pictures + "张图片，请在相册查看");
                                });
                            } catch (RuntimeException e) {
                                runOnUiThread(() -> {
                                    messageHandler.sendEmptyMessage(1);
                                    CommonUtils.CommonHelper.showToast(this, "转换失败");
                                });
                            }
                        }).start();
                        break;
                    case 1:// PDF拆分：显示进度条，延迟处理拆分结果
                        messageHandler.sendEmptyMessage(0);
                        // The split runs on its own thread while the progress bar shows; the
                        // result is reported on the main thread 3000 ms after it ends.
                        new Thread(() -> {
                            try {
                                int result = CommonUtils.CommonHelper.splitPdf(filePath + "");
                                // messageHandler is bound to the activity's looper, so posting
                                // from this worker thread is allowed; PdfSplitSuccessRunnable
                                // receives the value splitPdf returned.
                                messageHandler.postDelayed(new PdfSplitSuccessRunnable(this, result), 3000);
                            } catch (RuntimeException e) {
                                runOnUiThread(() -> {
                                    messageHandler.sendEmptyMessage(1);
                                    CommonUtils.CommonHelper.showToast(this, "拆分失败");
                                });
                            }
                        }).start();
                        break;
                    case 2:// 删除页
                        messageHandler.sendEmptyMessage(0);
                        // temp captures the path now, so the worker uses this path even if
                        // filePath changes later.
                        String temp = filePath + "";
                        // pageNumber still holds the value checked in Clicks, so it parses. The
                        // delete runs on its own thread while the progress bar shows; if it fails,
                        // the bar is hidden again at once.
                        new Thread(() -> {
                            if (CommonUtils.CommonHelper.deletePdfPage(temp, Integer.parseInt(pageNumber))) {
                                // On success, PdfDeleteSuccessRunnable runs on the handler's
                                // looper 3000 ms later.
                                messageHandler.postDelayed(new PdfDeleteSuccessRunnable(this), 3000);
                            } else {
                                runOnUiThread(() -> {
                                    CommonUtils.CommonHelper.showToast(this, "请检查页号是否超过总页号");
                                    messageHandler.sendEmptyMessage(1);
                                });
                            }
                        }).start();
                        break;
                }
            } else {
                Log.e("视频结果", "视频观看完成--->没有获取到奖励");
                messageHandler.sendEmptyMessage(3);
            }
        } else {
            Log.e("视频结果", "视频获取失败");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
