/*
 * Collects gallery images into a list and, after a rewarded video is fully watched, writes them
 * into one PDF with one image per page. Picks arrive through onActivityResult and are posted to
 * the main-thread handler as message 0, which resolves each Uri to a file and adds it to
 * imageFiles, the list shown in pdf_rl. The generate button loads the reward ad. A RewardEvent on
 * the bus then shows the progress dialog and starts a worker thread that writes the PDF and
 * reports back as message 1 or 4.
 */
package com.lorvodor.litotools.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.itextpdf.io.image.ImageDataFactory;
import com.itextpdf.kernel.pdf.DocumentProperties;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfWriter;
import com.itextpdf.kernel.pdf.WriterProperties;
import com.itextpdf.layout.Document;
import com.itextpdf.layout.element.AreaBreak;
import com.itextpdf.layout.element.Image;
import com.itextpdf.layout.property.AreaBreakType;
import com.itextpdf.layout.property.HorizontalAlignment;
import com.itextpdf.layout.property.Property;
import com.lorvodor.litotools.R;
import com.lorvodor.litotools.adapter.PdfPicListAdapter;
import com.lorvodor.litotools.base.BaseActivity;

import ad.event.RewardEvent;
import ad.reward.MarketLauncher;
import ui.listener.PicPdfCloseListener;
import ui.listener.PicPdfRemoveItemListener;
import app.net.callback.BaseView;
import app.dialog.ScanningDialog;
import app.log.PermissionHelper;
import app.util.CommonUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class PicPDFActivity extends BaseActivity implements BaseView {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.pdf_rl)
    public RecyclerView pdf_rl;

    /**
     * Files in pick order, which is also page order in the PDF.
     */
    public List<File> imageFiles = new ArrayList<>();
    public PdfPicListAdapter adapter;

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showResult(Object obj) {

    }

    @Override
    public void showError(Object o) {

    }

    /**
     * Opens the picker as soon as the screen is set up; request code 1992 matches the check in
     * onActivityResult.
     */
    @Override
    public void initData() {
        imageFiles.clear();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        pdf_rl.setLayoutManager(layoutManager);
        adapter = new PdfPicListAdapter(this, imageFiles);
        pdf_rl.setAdapter(adapter);
        adapter.itemClickListener = new PicPdfRemoveItemListener(this);
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1992);
        // Avoids a second register call, which EventBus rejects for a subscriber already
        // registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public ScanningDialog dialog;

    /**
     * The view binding calls this for both buttons: var_btn picks one more image, and var_btn2
     * loads the reward ad that gates generation.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.var_btn, R.id.var_btn2})
    public void Clicks(View v) {
        switch (v.getId()) {
            case R.id.var_btn:
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1992);
                break;
            case R.id.var_btn2:
                // No count check here, unlike the montage screen; with an empty list no PDF can be
                // made and the failure is shown.
                MarketLauncher.loadRewardAd(this, "YOUR_REWARD_AD_CODE_ID");
                break;
        }
    }

    /**
     * Message codes: 0 adds a picked image, 1 ends the progress dialog, 2 shows it, 3 says the
     * reward was not earned, 4 ends the dialog with a failure.
     */
    @SuppressLint("HandlerLeak")
    public final Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    Uri uri = (Uri) msg.obj;
                    try {
                        String[] pojo = {MediaStore.Images.Media.DATA};
                        // Resolves the content Uri to a path through the DATA column; any failure
                        // drops the pick and says so.
                        Cursor cursor = managedQuery(uri, pojo, null, null, null);
                        int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                        cursor.moveToFirst();
                        String path;
                        path = cursor.getString(columnIndex);
                        Log.e("获取返回的图片", "" + path);
                        File file = new File(path);
                        // No decode check is made, so a file that is not a picture joins the list
                        // and only fails when the PDF is built, as message 4.
                        imageFiles.add(file);
                        adapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                        CommonUtils.CommonHelper.showToast(PicPDFActivity.this, "获取图片失败");
                    }
                    break;
                case 1:
                    dialog.finishScan();
                    CommonUtils.CommonHelper.showToast(PicPDFActivity.this, "生成成功，请在手机文件管理中查看");
                    break;
                case 2:
                    dialog.show();
                    dialog.setMessage("正在生成,请稍等...");
                    break;
                case 3:
                    CommonUtils.CommonHelper.showToast(PicPDFActivity.this, "视频需要观看完成，才能获得次数");
                    break;
                case 4:
                    dialog.finishScan();
                    CommonUtils.CommonHelper.showToast(PicPDFActivity.this, "生成失败");
                    break;
            }
        }
    };

    String filePath = Environment.getExternalStorageDirectory().getAbsolutePath();

    @Override
    public int getLayoutId() {
        return R.layout.activity_pic_pdf;
    }

    @Override
    public void initView() {
        toolbar.setTitle("图片转PDF");
        toolbar.setNavigationOnClickListener(new PicPdfCloseListener(this));
        if (dialog == null) {
            dialog = new ScanningDialog(this);
        }
    }

    /**
     * Only a successful pick with request code 1992 and a data Intent is used; the Uri is resolved
     * later by message 0 on the main loop.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1992:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        Uri selectedImage = data.getData();
                        Message message = new Message();
                        message.what = 0;
                        message.obj = selectedImage;
                        handler.sendMessage(message);
                    }
                }
                break;
        }
    }

    /**
     * Runs on the main thread: rewarded with rewardState 1 builds the PDF, rewarded with another
     * state shows the message 3 toast, and rewarded false only logs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RewardEvent rewardEvent) {
        if (rewardEvent.rewarded) {
            if (rewardEvent.rewardState == 1) {
                Log.e("视频结果", "视频观看完成--->获取到奖励");
                // Queued before the thread starts on the same handler, so message 2 is handled
                // before the 1 or 4 the thread sends.
                handler.sendEmptyMessage(2);
                // The thread reads this same list object, not a snapshot.
                List<File> fileList = imageFiles;
                // A fixed name at the external storage root, and FileOutputStream truncates, so
                // each run replaces the previous outputFile.pdf.
                String dest = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + "outputFile.pdf";
                // Built on its own thread while the dialog from message 2 shows; the result goes
                // back to the main thread as message 1 or 4.
                new Thread(() -> {
                    // The stream is closed however the work ends.
                    try (FileOutputStream out = new FileOutputStream(dest)) {
                        PdfDocument pdfDocument = new PdfDocument(new PdfWriter(out, new WriterProperties()), new DocumentProperties());
                        Document document = new Document(pdfDocument);
                        for (int count = 0; count < fileList.size(); count++) {
                            File file = fileList.get(count);
                            Image image = new Image(ImageDataFactory.create(file.getAbsolutePath()));
                            // setAutoScale shrinks the image to fit the page area while keeping
                            // its aspect ratio.
                            image.setAutoScale(true);
                            // center the image horizontally
                            image.setProperty(Property.HORIZONTAL_ALIGNMENT, HorizontalAlignment.CENTER);
                            document.add(image);
                            // Adds a break after every image but the last, so 3 images give 2
                            // breaks and 3 pages, with no blank trailing page.
                            if (count != fileList.size() - 1) {
                                document.add(new AreaBreak(AreaBreakType.NEXT_PAGE));
                            }
                        }
                        // Closing the PdfDocument writes out the finished file; try-with-resources
                        // then closes the stream.
                        pdfDocument.close();
                    } catch (Exception e) {
                        // No pictures (no pages), an output file that can't be opened or a picture
                        // that can't be read: message 4 says so instead of the success message
                        // below.
                        e.printStackTrace();
                        handler.sendEmptyMessage(4);
                        return;
                    }
                    // Reached only when nothing was thrown; message 1 ends the dialog with the
                    // success toast.
                    handler.sendEmptyMessage(1);
                }).start();
            } else {
                Log.e("视频结果", "视频观看完成--->没有获取到奖励");
                handler.sendEmptyMessage(3);
            }
        } else {
            Log.e("视频结果", "视频获取失败");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in initData, so no RewardEvent reaches a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        PermissionHelper.getInstance().dismissDialog();
    }

}
