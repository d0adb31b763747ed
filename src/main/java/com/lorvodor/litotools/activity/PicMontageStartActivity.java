/*
 * Lets the user pick gallery images one at a time and joins them into one PNG, side by side or
 * stacked, once a rewarded video has been fully watched. Each pick comes back through
 * onActivityResult and is posted to the main-thread handler as message 0. There it is resolved to
 * a file path, checked to decode, and added to imageFiles, which backs the list view. The join
 * button loads the reward ad; a RewardEvent from the bus then shows the progress dialog, and a
 * worker thread draws every file onto one canvas, saves it and hands back to the main thread. The
 * orientation read in initView decides both the list direction and the join direction.
 */
package com.lorvodor.litotools.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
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

import com.lorvodor.litotools.R;
import com.lorvodor.litotools.adapter.PdfPicListAdapter;
import com.lorvodor.litotools.base.BaseActivity;

import ad.event.RewardEvent;
import ad.reward.MarketLauncher;
import ui.listener.PicMontageStartFinishListener;
import ui.listener.PdfPicRemoveListener;
import ui.listener.PicMontageStartHandlerRunnable;
import app.net.callback.BaseView;
import app.dialog.ScanningDialog;
import app.log.PermissionHelper;
import app.util.CommonUtils;
import app.util.DirectoryHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片拼接
 */
@SuppressLint("NonConstantResourceId")
public class PicMontageStartActivity extends BaseActivity implements BaseView {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.pdf_rl)
    public RecyclerView pdf_rl;

    /**
     * Picked files in pick order, which is the order they are joined in; the handler appends to
     * this list and the worker thread reads it while drawing.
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
     * orientation must already be set by initView for the list direction to match the join: 1
     * turns the list horizontal, any other value keeps it vertical.
     */
    @Override
    public void initData() {
        imageFiles.clear();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        if (orientation == 1) {
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        }
        pdf_rl.setLayoutManager(layoutManager);
        adapter = new PdfPicListAdapter(this, imageFiles);
        pdf_rl.setAdapter(adapter);
        adapter.itemClickListener = new PdfPicRemoveListener(this);
        // Opens the picker at once so the screen starts with a pick; request code 1992 is the one
        // onActivityResult accepts.
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1992);
        // The isRegistered check avoids a second register call, which EventBus rejects for a
        // subscriber that is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public ScanningDialog dialog;

    /**
     * The generated view binding calls this for both buttons: var_btn adds one more image through
     * the picker, and var_btn2 starts the join by loading a reward ad.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.var_btn, R.id.var_btn2})
    public void Clicks(View v) {
        switch (v.getId()) {
            case R.id.var_btn:
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1992);
                break;
            case R.id.var_btn2:
                // A join needs at least two files; with zero or one, the toast is shown and no ad
                // is loaded.
                if (imageFiles.size() <= 1) {
                    CommonUtils.CommonHelper.showToast(this, "拼接需要两张以上的图片!");
                    return;
                }
                // The join does not start here; it runs only when onMessageEvent later gets a
                // RewardEvent with rewardState 1.
                MarketLauncher.loadRewardAd(this, "YOUR_REWARD_AD_CODE_ID");
                break;
        }
    }

    /**
     * Created on the looper of the constructing thread, which for an activity is the main thread,
     * so every case may touch views and the dialog; codes 0 add a pick, 1 end the dialog with
     * success, 2 show it, 3 say the video was not finished.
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
                        // Resolves the content Uri to a file path through the DATA column; any
                        // failure, or a picture that does not decode, is caught below and the pick
                        // is dropped with a toast.
                        Cursor cursor = managedQuery(uri, pojo, null, null, null);
                        int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                        cursor.moveToFirst();
                        String path;
                        path = cursor.getString(columnIndex);
                        Log.e("获取返回的图片", "" + path);
                        File file = new File(path);
                        BitmapFactory.Options bounds = new BitmapFactory.Options();
                        // Reads only the image size into bounds without allocating pixels, so
                        // checking a large photo stays cheap.
                        bounds.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(path, bounds);
                        if (bounds.outWidth <= 0) throw new IllegalArgumentException("not a picture: " + path);
                        imageFiles.add(file);
                        adapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                        CommonUtils.CommonHelper.showToast(PicMontageStartActivity.this, "图片读取失败，请重新选择");
                    }
                    break;
                case 1:
                    dialog.finishScan();
                    CommonUtils.CommonHelper.showToast(PicMontageStartActivity.this, "图片拼接成功，请在相册查看");
                    break;
                case 2:
                    dialog.show();
                    dialog.setMessage("正在拼接,请稍等...");
                    break;
                case 3:
                    CommonUtils.CommonHelper.showToast(PicMontageStartActivity.this, "视频需要观看完成，才能获得次数");
                    break;
            }
        }
    };

    /**
     * 0 joins top to bottom and 1 joins left to right; it is set from the launching Intent in
     * initView.
     */
    public int orientation = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pic_montage;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // The launching Intent is expected to carry extras; a missing "key" falls back to 0, the
        // stacked join and its title.
        orientation = bundle.getInt("key", 0);
        toolbar.setTitle(orientation == 0 ? "竖版拼图" : "横板拼图");
        toolbar.setNavigationOnClickListener(new PicMontageStartFinishListener(this));
        // The dialog is made once and reused for every join.
        if (dialog == null) {
            dialog = new ScanningDialog(this);
        }
    }

    /**
     * Only a successful pick with request code 1992 and a data Intent is used, and a cancelled
     * picker changes nothing; the Uri is posted as message 0, so it is resolved on a later turn of
     * the main loop.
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
     * Runs on the main thread for each RewardEvent posted while registered: rewarded with
     * rewardState 1 builds the image, rewarded with any other state shows the message 3 toast, and
     * rewarded false only logs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RewardEvent rewardEvent) {
        if (rewardEvent.rewarded) {
            if (rewardEvent.rewardState == 1) {
                Log.e("视频结果", "视频观看完成--->获取到奖励");
                // The dialog shows at once (message 2 handled here), then the montage is built
                // and saved on a worker thread, and the finish comes back on the main thread.
                handler.dispatchMessage(handler.obtainMessage(2));
                new Thread(() -> {
                    Bitmap bitmap = null;
                    // Side-by-side join, for example 100x50 and 200x80 give a 300x80 canvas, with
                    // the second image drawn at x 100, both top-aligned and the strip under the
                    // shorter one left transparent.
                    if (orientation == 1) {
                        List<File> files = imageFiles;
                        if (files != null && files.size() > 0) {
                            Bitmap firstBitmap = BitmapFactory.decodeFile(files.get(0).getAbsolutePath());
                            int w = 0;
                            int h = firstBitmap.getHeight();
                            // The first pass decodes every file, the first included, only to sum
                            // the widths and keep the tallest height.
                            for (int i = 0; i < files.size(); i++) {
                                Bitmap tempBitmap = BitmapFactory.decodeFile(files.get(i).getAbsolutePath());
                                w += tempBitmap.getWidth();
                                if (tempBitmap.getHeight() > h) {
                                    h = tempBitmap.getHeight();
                                }
                            }
                            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(bitmap);
                            canvas.drawBitmap(firstBitmap, 0, 0, null);
                            // width_tmpw is the x where the next image starts, the running sum of
                            // widths drawn so far; index 0 is skipped below because it was drawn
                            // above.
                            int width_tmpw = firstBitmap.getWidth();
                            for (int i = 0; i < files.size(); i++) {
                                if (i != 0) {
                                    Bitmap tempBitmap = BitmapFactory.decodeFile(files.get(i).getAbsolutePath());
                                    canvas.drawBitmap(tempBitmap, width_tmpw, 0, null);
                                    width_tmpw += tempBitmap.getWidth();
                                }
                            }
                        }
                    } else {
                        // Stacked join with the axes swapped, for example 100x50 and 200x80 give a
                        // 200x130 canvas with the second image at y 50, both left-aligned.
                        List<File> files = imageFiles;
                        if (files != null && files.size() > 0) {
                            Bitmap firstBitmap = BitmapFactory.decodeFile(files.get(0).getAbsolutePath());
                            int h = 0;
                            int w = firstBitmap.getWidth();
                            for (int i = 0; i < files.size(); i++) {
                                Bitmap tempBitmap = BitmapFactory.decodeFile(files.get(i).getAbsolutePath());
                                h += tempBitmap.getHeight();
                                if (tempBitmap.getWidth() > w) {
                                    w = tempBitmap.getWidth();
                                }
                            }
                            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(bitmap);
                            canvas.drawBitmap(firstBitmap, 0, 0, null);
                            int height_tmph = firstBitmap.getHeight();
                            for (int i = 0; i < files.size(); i++) {
                                if (i != 0) {
                                    Bitmap tempBitmap = BitmapFactory.decodeFile(files.get(i).getAbsolutePath());
                                    canvas.drawBitmap(tempBitmap, 0, height_tmph, null);
                                    height_tmph += tempBitmap.getHeight();
                                }
                            }
                        }
                    }
                    // Saved as PNG under the DirectoryHelper directory, named with the current
                    // milliseconds so successive joins get distinct names.
                    File file = CommonUtils.CommonHelper.saveBitmap(bitmap, DirectoryHelper.getDirectory(), "mContent_" + System.currentTimeMillis() + ".png");
                    runOnUiThread(() -> {
                        // Asks the media scanner to index the new file so it appears in the
                        // gallery, where the success toast sends the user.
                        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                Uri.parse("file://" + file.getAbsolutePath())));
                        // Posted 2000 ms later on the same handler, so the runnable runs on the
                        // main thread.
                        handler.postDelayed(new PicMontageStartHandlerRunnable(this), 2000);
                    });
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
