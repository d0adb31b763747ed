/*
 * Lets the user pick a picture, type a new width or height, and save a resized JPEG copy once a
 * rewarded ad reports success. A picked result with request code 1992 arrives in onActivityResult
 * and becomes handler message 2, which decodes the bitmap and works out both aspect ratios. Two
 * TextWatchers then keep width and height in proportion. The resize button only loads the ad; the
 * actual scaling happens in onMessageEvent when EventBus delivers a RewardEvent. State is shared
 * through public fields, and hasPicture guards the ratio math and the button.
 */
package com.lorvodor.litotools.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvodor.litotools.R;
import com.lorvodor.litotools.base.BaseActivity;

import app.util.StringUtils;
import app.util.CommonUtils;
import app.util.DirectoryHelper;
import ad.event.RewardEvent;
import ad.reward.MarketLauncher;
import app.dialog.ScanningDialog;
import app.log.PermissionHelper;
import app.net.callback.BaseView;
import ui.listener.PicModifyCloseListener;
import ui.listener.PicModifyDoneTask;
import ui.listener.PicModifyPickCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@SuppressLint({"NonConstantResourceId,SetTextI18n,UseCompatLoadingForDrawables"})
public class PicModifyDimensionsActivity extends BaseActivity implements BaseView {
    @BindView(R.id.compress_cl3)
    public ConstraintLayout compress_cl3;
    @BindView(R.id.compress_iv)
    public AppCompatImageView compress_iv;
    @BindView(R.id.compress_iv_pic)
    public AppCompatImageView compress_iv_pic;
    @BindView(R.id.compress_tv_tip)
    public AppCompatTextView compress_tv_tip;

    // The full-size decoded picture. Message 2 sets it, and onMessageEvent reads it as the source
    // of the scaled copy.
    public Bitmap sourceBitmap;

    @BindView(R.id.modify_et_height)
    public AppCompatEditText modify_et_height;
    @BindView(R.id.modify_et_width)
    public AppCompatEditText modify_et_width;

    // True only after message 2 has decoded the picture and computed both ratios. It is reset to
    // false at the start of each new pick, so a failed load turns off the ratio updates and the
    // resize button.
    public boolean hasPicture = false;

    // Width divided by height of the picked picture.
    public float widthRatio = 0.0F;

    // Height divided by width of the picked picture.
    public float heightRatio = 0.0F;
    public ScanningDialog scanningDialog;
    @BindView(R.id.pic_tv)
    public AppCompatTextView pic_tv;
    @BindView(R.id.pic_tv_size)
    public AppCompatTextView pic_tv_size;

    // Kept in a field because heightWatcher removes and re-adds it around its own edits to the
    // width field.
    public TextWatcher widthWatcher;

    // Kept in a field because widthWatcher removes and re-adds it around its own edits to the
    // height field.
    public TextWatcher heightWatcher;

    // Both targets are parsed from the two fields when the reward arrives, and the scale factors
    // are computed from them.
    public int targetWidth = 0;

    public int targetHeight = 0;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    // 0: show progress, 1: hide progress, 2: a picture was picked, 3: reward was not granted
    public final Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message message) {
            super.handleMessage(message);
            // Messages run on the looper of the thread that built the activity, which for an
            // activity is the main thread, so each branch may touch views directly.
            int what = message.what;
            if (what == 0) {
                PicModifyDimensionsActivity.this.scanningDialog.show();
                PicModifyDimensionsActivity.this.scanningDialog.setMessage("正在修改尺寸,请稍等...");
            } else if (what == 1) {
                PicModifyDimensionsActivity.this.scanningDialog.finishScan();
            } else if (what == 2) {
                PicModifyDimensionsActivity.this.compress_iv_pic.setVisibility(View.VISIBLE);
                PicModifyDimensionsActivity.this.compress_cl3.setVisibility(View.VISIBLE);
                PicModifyDimensionsActivity.this.compress_iv.setVisibility(View.GONE);
                PicModifyDimensionsActivity.this.compress_tv_tip.setVisibility(View.GONE);
                // The preview is set before the path lookup, so the picture appears even if the
                // lookup fails. In that case the ratios and the size labels keep the values from
                // the previous pick.
                Uri uri = (Uri) message.obj;
                PicModifyDimensionsActivity.this.hasPicture = false;
                PicModifyDimensionsActivity.this.compress_iv_pic.setImageURI(uri);
                try {
                    // This asks the content provider for the "_data" column, which is a file path,
                    // and reads only the first row. Any failure, including a null cursor, a
                    // missing column or a picture that does not decode, is caught below and
                    // leaves hasPicture false.
                    String[] proj = {MediaStore.Images.Media.DATA};
                    Cursor cursor = PicModifyDimensionsActivity.this.managedQuery(uri, proj, null, null, null);
                    int columnIndex = cursor.getColumnIndexOrThrow(proj[0]);
                    cursor.moveToFirst();
                    String picPath = cursor.getString(columnIndex);
                    Log.e("获取返回的图片", picPath + "");
                    File file = new File(picPath);
                    PicModifyDimensionsActivity.this.sourceBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                    PicModifyDimensionsActivity picModifyDimensionsActivity = PicModifyDimensionsActivity.this;
                    // Example: a 4000 x 3000 picture gives widthRatio 4000/3000 ≈ 1.333 and
                    // heightRatio 0.75. The float cast stops integer division from cutting these
                    // down to 1 and 0.
                    picModifyDimensionsActivity.widthRatio = (float) picModifyDimensionsActivity.sourceBitmap.getWidth() / PicModifyDimensionsActivity.this.sourceBitmap.getHeight();
                    PicModifyDimensionsActivity picModifyDimensionsActivity2 = PicModifyDimensionsActivity.this;
                    picModifyDimensionsActivity2.heightRatio = (float) picModifyDimensionsActivity2.sourceBitmap.getHeight() / PicModifyDimensionsActivity.this.sourceBitmap.getWidth();
                    PicModifyDimensionsActivity.this.pic_tv.setText("尺寸：" + PicModifyDimensionsActivity.this.sourceBitmap.getWidth() + " x " + PicModifyDimensionsActivity.this.sourceBitmap.getHeight() + "px");
                    // file.length() is the size of the original file on disk, not of the decoded
                    // bitmap.
                    PicModifyDimensionsActivity.this.pic_tv_size.setText("大小：" + CommonUtils.CommonHelper.formatSize(file.length()));
                    PicModifyDimensionsActivity.this.hasPicture = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (what == 3) {
                CommonUtils.CommonHelper.showToast(PicModifyDimensionsActivity.this, "视频需要观看完成，才能获得次数");
            }
        }
    };

    @OnClick
    public void Clicks(View view) {
        // Each failing check sets toastText and falls through to the single showToast below. The
        // success path returns before reaching it.
        String toastText = "";
        PermissionHelper permissionHelper;
        switch (view.getId()) {
            case R.id.compress_bt:
                if (this.hasPicture) {
                    // Only emptiness is checked here; the numbers are parsed later in
                    // onMessageEvent.
                    if (!this.modify_et_width.getText().toString().equals("") && !this.modify_et_height.getText().toString().equals("")) {
                        // Nothing is resized at this point. The resize runs only when
                        // onMessageEvent receives a successful RewardEvent with rewardState 1.
                        MarketLauncher.loadRewardAd(this, "YOUR_CODE_ID");
                        return;
                    } else {
                        toastText = "宽或高不能为空!";
                    }
                } else {
                    toastText = "请选择需要修改的照片!";
                }
                CommonUtils.CommonHelper.showToast(this, toastText);
                return;
            case R.id.compress_iv:
                permissionHelper = PermissionHelper.getInstance();
                // resultListener is a static field, so it is set before the dialog opens.
                // PicMontageActivity assigns the same field, and the screen that set it last gets
                // the permission result.
                PermissionHelper.resultListener = new PicModifyPickCallback(this);
                permissionHelper.showPermissionDialog(this, "1、储存权限\n用于您选取需要待处理的照片;\n2、用于缓存、保存或导出图片或文件;", PermissionHelper.getStoragePermissions());
                return;
            default:
                return;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_d;
    }

    @Override
    public void initData() {
        // Typing a width sets the height to width / widthRatio, truncated. Example: for a 1920 x
        // 1080 picture widthRatio ≈ 1.778, so typing 100 gives 100 / 1.778 = 56.25 and the height
        // field shows 56.
        this.widthWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                PicModifyDimensionsActivity picModifyDimensionsActivity = PicModifyDimensionsActivity.this;
                // This re-adds the height watcher after onTextChanged has already written the
                // height. Each width edit removes it once and adds it once, so it stays registered
                // a single time.
                picModifyDimensionsActivity.modify_et_height.addTextChangedListener(picModifyDimensionsActivity.heightWatcher);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Detach the height watcher so the height update below does not feed back into the width.
                PicModifyDimensionsActivity picModifyDimensionsActivity = PicModifyDimensionsActivity.this;
                picModifyDimensionsActivity.modify_et_height.removeTextChangedListener(picModifyDimensionsActivity.heightWatcher);
                // Clearing the width clears the height too. If there is text but no loaded
                // picture, the height is left as it is.
                if (charSequence == null || charSequence.toString().equals("")) {
                    PicModifyDimensionsActivity.this.modify_et_height.setText("");
                } else if (PicModifyDimensionsActivity.this.hasPicture) {
                    int height = (int) (Integer.parseInt(charSequence.toString()) / PicModifyDimensionsActivity.this.widthRatio);
                    Log.e("输入的值3", StringUtils.newBuilder("").append(PicModifyDimensionsActivity.this.widthRatio).toString());
                    PicModifyDimensionsActivity.this.modify_et_height.setText("" + height);
                }
            }
        };
        // Works like widthWatcher in reverse: a typed height sets the width to height /
        // heightRatio, truncated. For a 4000 x 3000 picture, typing 600 gives 600 / 0.75 = 800.
        this.heightWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                PicModifyDimensionsActivity picModifyDimensionsActivity = PicModifyDimensionsActivity.this;
                picModifyDimensionsActivity.modify_et_width.addTextChangedListener(picModifyDimensionsActivity.widthWatcher);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Detach the width watcher so the width update below does not feed back into the height.
                PicModifyDimensionsActivity picModifyDimensionsActivity = PicModifyDimensionsActivity.this;
                picModifyDimensionsActivity.modify_et_width.removeTextChangedListener(picModifyDimensionsActivity.widthWatcher);
                if (charSequence == null || charSequence.toString().equals("")) {
                    PicModifyDimensionsActivity.this.modify_et_width.setText("");
                } else if (PicModifyDimensionsActivity.this.hasPicture) {
                    int width = (int) (Integer.parseInt(charSequence.toString()) / PicModifyDimensionsActivity.this.heightRatio);
                    Log.e("输入的值3", StringUtils.newBuilder("").append(PicModifyDimensionsActivity.this.heightRatio).toString());
                    PicModifyDimensionsActivity.this.modify_et_width.setText("" + width);
                }
            }
        };
        // Both watchers start out attached once. After that, each is removed and re-added only by
        // the other watcher's callbacks.
        this.modify_et_width.addTextChangedListener(this.widthWatcher);
        this.modify_et_height.addTextChangedListener(this.heightWatcher);
        // EventBus throws if the same subscriber is registered twice, hence the check. onDestroy
        // unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    // This runs on the main thread, so the dialog and view updates below need no extra posting.
    // Only rewardState 1 triggers the resize. A success with any other type shows the "not granted"
    // toast through message 3.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RewardEvent rewardEvent) {
        // A RewardEvent with rewarded false is only logged: no dialog opens and no toast appears.
        if (rewardEvent.rewarded) {
            if (rewardEvent.rewardState == 1) {
                Log.e("视频结果", "视频观看完成--->获取到奖励");
                this.handler.sendEmptyMessage(0);
                // Both fields are parsed as they read when the reward arrives, not as they read
                // when the button was pressed.
                this.targetWidth = Integer.parseInt(this.modify_et_width.getText().toString());
                this.targetHeight = Integer.parseInt(this.modify_et_height.getText().toString());
                Matrix matrix = new Matrix();
                // Each axis scales by target over source. Example: 4000 x 3000 to 800 x 600 gives
                // 0.2 and 0.2, and createBitmap returns an 800 x 600 bitmap; unequal factors
                // stretch the picture. Passing true turns on filtering, which smooths the scaled
                // pixels.
                matrix.postScale((float) this.targetWidth / this.sourceBitmap.getWidth(), (float) this.targetHeight / this.sourceBitmap.getHeight());
                Bitmap scaledBitmap = Bitmap.createBitmap(this.sourceBitmap, 0, 0, this.sourceBitmap.getWidth(), this.sourceBitmap.getHeight(), matrix, true);
                // The time in the name keeps each result from overwriting an earlier one.
                File file = new File(DirectoryHelper.getDirectory(), "mContent_" + System.currentTimeMillis() + ".jpg");
                try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                    // Quality 100 is the highest JPEG quality. The try-with-resources closes the
                    // stream whether or not writing succeeds.
                    scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.flush();
                } catch (IOException e) {
                    // On a write failure, message 1 is queued to hide the progress dialog and the
                    // failure is rethrown unchecked, so the broadcast and the done task below are
                    // skipped.
                    this.handler.sendEmptyMessage(1);
                    throw new RuntimeException(e);
                }
                // The media scanner broadcast asks the system to index the new file so it shows up
                // in gallery apps.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getAbsolutePath())));
                // PicModifyDoneTask runs 2000 ms later on this handler's thread.
                this.handler.postDelayed(new PicModifyDoneTask(this), 2000L);
                return;
            }
            Log.e("视频结果", "视频观看完成--->没有获取到奖励");
            this.handler.sendEmptyMessage(3);
            return;
        }
        Log.e("视频结果", "视频获取失败");
    }

    @Override
    public void initView() {
        this.toolbar.setTitle("修改尺寸");
        this.toolbar.setNavigationOnClickListener(new PicModifyCloseListener(this));
        // The dialog is created once and reused. Handler messages 0 and 1 call it, so this has to
        // run before any of them arrive.
        if (this.scanningDialog == null) {
            this.scanningDialog = new ScanningDialog(this);
        }
    }

    // These BaseView callbacks are left empty; this screen shows progress through the handler and
    // scanningDialog instead.
    @Override
    public void showError(Object obj) {
    }

    @Override
    public void showResult(Object obj) {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 1992 with RESULT_OK and a non-null intent is handled. The Uri is
        // passed to the handler as message 2.
        if (requestCode == 1992 && resultCode == RESULT_OK && intent != null) {
            // The Uri is not used here. Sending it as a message runs the decoding and view updates
            // from the handler after this callback returns.
            Uri data = intent.getData();
            Message message = new Message();
            message.what = 2;
            message.obj = data;
            this.handler.sendMessage(message);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from delivering a RewardEvent to a destroyed activity. The
        // permission dialog is dismissed so it does not outlive the screen.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        PermissionHelper.getInstance().dismissDialog();
    }
}
