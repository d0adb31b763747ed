/*
 * Scans external storage for one kind of file and lets the user either recover the selected files
 * (by copying them or handing them to a per-file save listener) or delete them. The "index" extra
 * picks one of eight modes: 0–3 recover and 4–7 delete, for pictures, video, voice and
 * attachments. initView sets the labels and column count. initData resets the shared lists,
 * registers the scanner listener and queues the scan start and user lookup on the main-thread
 * handler. Found files flow into displayList, which backs the adapter. Recovery needs
 * memberStatus, which is set from the user query (message 5) or after returning from PayActivity;
 * deletion does not.
 */
package com.lorvodor.litotools.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvodor.litotools.App;
import com.lorvodor.litotools.R;
import com.lorvodor.litotools.adapter.RecoveryAdapter;
import com.lorvodor.litotools.base.BaseActivity;
import com.lorvodor.litotools.bean.UserBean;

import com.bumptech.glide.Glide;
import ui.listener.RecoveryImageSaveListener;
import ui.listener.RecoveryListener;
import ui.listener.RecoveryShowDialogListener;
import ui.listener.RecoveryMessageTask;
import app.net.callback.BaseView;
import app.net.callback.AddUserCallback;
import app.net.callback.DataPresenter;
import app.net.callback.HttpClient;
import app.dialog.ScanDialog;
import app.dialog.ScanningDialog;
import app.log.ClipboardHelper;
import app.log.DebugLog;
import app.log.FileUtils;
import media.scanner.FileScanner;
import media.scanner.FileInfo;
import app.util.CommonUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Lint checks are turned off for the resource-ID switch in Clicks and for the concatenated strings
 * passed to setText.
 */
@SuppressLint("NonConstantResourceId,SetTextI18n")
public class RecoveryActivity extends BaseActivity implements BaseView {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.text_tip)
    public AppCompatTextView text_tip;
    @BindView(R.id.tv_recovery)
    public AppCompatTextView tv_recovery;
    @BindView(R.id.recovery_rlv)
    public RecyclerView recovery_rlv;

    /**
     * Indexed by index, so the order must match the mode numbers used by every switch below; an
     * index outside 0..7 throws in initView at titles[index].
     */
    public String[] titles = new String[]{"图片恢复", "视频恢复", "语音恢复", "附件恢复",
            "图片删除", "视频删除", "语音删除", "附件删除"};
    /**
     * DEFAULT_INDEX is a compile-time constant, so it is usable here even though it is declared
     * below; initView overwrites index from the launching intent's extras.
     */
    public int index = DEFAULT_INDEX;
    public static final int DEFAULT_INDEX = 0;

    public RecoveryAdapter adapter;
    /**
     * Passed to FileScanner.start when message 6 runs; initView sets it to "picFiles" when the
     * extras carry no "type".
     */
    public String fileType = "";

    /**
     * Backing list of the adapter; the scanner appends each found file here and to foundList, and
     * delete modes remove the files that were deleted successfully.
     */
    public final List<FileInfo> displayList = new ArrayList<>();
    public final List<FileInfo> foundList = new ArrayList<>();
    /**
     * Filled by the scanner's category callbacks and emptied in initData and onDestroy, together
     * with the lists below.
     */
    public final List<FileInfo> pictureList = new ArrayList<>();
    public final List<FileInfo> weChatList = new ArrayList<>();
    public final List<FileInfo> videoList = new ArrayList<>();
    public final List<FileInfo> qqList = new ArrayList<>();

    /**
     * selectedList holds the files the actions work on; pendingList loses each file that is
     * processed successfully, and its size decides both the button label and the toast text.
     */
    public final List<FileInfo> selectedList = new ArrayList<>();
    public final List<FileInfo> pendingList = new ArrayList<>();

    /**
     * Read when initData builds the GridLayoutManager, so the per-mode value from initView is used
     * only if initView has already run.
     */
    public int spanCount = 4;//显示的列数

    /**
     * Shown by messages 2 and 6 and finished by the scanner's onFinished or by message 1;
     * abandonDialog is shown when back is pressed.
     */
    public ScanningDialog progressDialog;
    public ScanDialog abandonDialog;

    /**
     * The single action button dispatches on index. Modes 0/1 check the selection before
     * membership, modes 2/3 check membership first (so a non-member goes to PayActivity even with
     * nothing selected), and delete modes 4–7 need no membership.
     */
    @OnClick(R.id.recovery_cl_bt)
    public void Clicks(View view) {
        Intent intent;
        Bundle bundle;
        if (view.getId() == R.id.recovery_cl_bt) {
            String showText = "操作失败，请重试";
            switch (index) {
                case 0:
                case 1:
                    if (selectedList == null || selectedList.size() == 0) {
                        CommonUtils.CommonHelper.showToast(this, "请选择需要恢复的文件");
                        return;
                    }
                    // sendEmptyMessage only queues message 2, so the progress dialog appears after
                    // this method returns. Each selected file is then fetched through Glide, and
                    // RecoveryImageSaveListener handles saving that one file.
                    if (memberStatus) {
                        handler.sendEmptyMessage(2);
                        for (int i=0;i<selectedList.size();i++){
                            FileInfo recoveryFile = selectedList.get(i);
                            // preload, not submit: the listener updates views, so it must be told on the main thread
                            Glide.with(this).downloadOnly().load(""+recoveryFile.path)
                            .listener(new RecoveryImageSaveListener(this,recoveryFile)).preload();
                        }
                    } else {
                        // Non-members are sent to PayActivity with the mode as a string and the
                        // current status. onActivityResult rereads memberStatus when the result
                        // code is 1992.
                        intent = new Intent(RecoveryActivity.this, PayActivity.class);
                        bundle = new Bundle();
                        bundle.putString("type", index + "");
                        bundle.putBoolean("memberStatus", memberStatus);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, 1992);
                    }
                    break;
                case 2:
                case 3:
                    if (memberStatus) {
                        if (selectedList == null || selectedList.size() == 0) {
                            CommonUtils.CommonHelper.showToast(this, "请选择需要恢复的文件");
                            return;
                        }
                        // The copy loop runs inline in this click handler; the queued message 2 is
                        // handled only after it finishes.
                        handler.sendEmptyMessage(2);
                        for (int i = 0; i < selectedList.size(); i++) {
                            // result stays 0 unless the copy completes, so any failed check or
                            // exception counts as a failure.
                            int result = 0;
                            FileInfo recoveryFile = selectedList.get(i);
                            String sourceFileFullName = recoveryFile.path;
                            String[] tempFileNames = sourceFileFullName.split("/");
                            // Takes the text before the first dot of the last path segment:
                            // "/x/y/voice.amr" gives "voice", and a hidden name such as ".nomedia"
                            // gives an empty base name.
                            String sourceFileName = tempFileNames[tempFileNames.length - 1].split("\\.")[0];
                            Log.e("恢复名称", "" + sourceFileName);
                            // The suffix is appended directly after the timestamp and loop index,
                            // so any separating dot has to come from the suffix itself.
                            String sinkFileSuffix = recoveryFile.suffix;
                            try {
                                String sinkFilePath = "";
                                // Only modes 2 and 3 reach this block, so one of the two folders
                                // under FileUtils.externalStorageRoot is always chosen.
                                switch (index) {
                                    case 2:
                                        sinkFilePath = FileUtils.externalStorageRoot + "/音频恢复/";
                                        break;
                                    case 3:
                                        sinkFilePath = FileUtils.externalStorageRoot + "/附件恢复/";
                                        break;
                                }
                                File sourceFile = new File(sourceFileFullName);
                                // Each failed source check only logs, which leaves result at 0 and
                                // the file still pending.
                                if (!sourceFile.exists()) {
                                    DebugLog.logMessage("copyFile", "copyFile:  oldFile not exist.");
                                } else if (!sourceFile.isFile()) {
                                    DebugLog.logMessage("copyFile", "copyFile:  oldFile not file.");
                                } else if (!sourceFile.canRead()) {
                                    DebugLog.logMessage("copyFile", "copyFile:  oldFile cannot read.");
                                } else {
                                    // Destination name is folder + base name + current millis +
                                    // "_" + loop index + suffix, so base "voice", time T, i = 2
                                    // and suffix ".amr" give "voice" + T + "_2.amr". The index
                                    // keeps names distinct when two files share a base name in the
                                    // same millisecond.
                                    String sinkFilePathAndName = sinkFilePath + sourceFileName + System.currentTimeMillis() + "_" + i + sinkFileSuffix;
                                    File sinkFile = (sinkFilePathAndName == null || sinkFilePathAndName.length() == 0
                                            || "null".equals(sinkFilePathAndName)) ? null : new File(sinkFilePathAndName);
                                    boolean fileOk = false;
                                    if (sinkFile == null) {
                                        fileOk = false;
                                    } else {
                                        // fileOk ends true only for an existing regular file, or
                                        // when the parent directory exists or can be created and
                                        // createNewFile succeeds.
                                        if (sinkFile.exists()) {
                                            fileOk = sinkFile.isFile();
                                        } else {
                                            File file = sinkFile.getParentFile();
                                            // A parent path that exists but is not a directory
                                            // fails here, and mkdirs creates any missing
                                            // ancestors.
                                            fileOk = file != null && (file.exists() ? file.isDirectory() : file.mkdirs());
                                            if (fileOk) {
                                                try {
                                                    // createNewFile returns false if the file appeared
                                                    // in the meantime, which skips the copy.
                                                    fileOk = sinkFile.createNewFile();
                                                } catch (IOException e) {
                                                    e.printStackTrace();
                                                    fileOk = false;
                                                }
                                            }
                                        }
                                    }
                                    if (fileOk) {
                                        // Try-with-resources closes both streams even when read or
                                        // write throws. Such an exception reaches the outer catch,
                                        // so result stays 0.
                                        try (FileInputStream fis = new FileInputStream(sourceFileFullName);
                                             FileOutputStream fos = new FileOutputStream(sinkFilePathAndName)) {
                                            byte[] buffer = new byte[1024];
                                            int byteRead = 0;
                                            // read returns -1 at end of stream, and writing only
                                            // byteRead bytes keeps a shorter final chunk from
                                            // carrying stale buffer bytes.
                                            while ((byteRead = fis.read(buffer)) != -1) {
                                                fos.write(buffer, 0, byteRead);
                                            }
                                            fos.flush();
                                        }
                                        result = 1;
                                    } else {
                                        result = 0;
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Only pendingList shrinks here; selectedList is left intact during
                            // the loop, so the index i stays valid. The log shows the loop
                            // position, not a running total.
                            if (result != 0) {
                                pendingList.remove(recoveryFile);
                                DebugLog.logResult("恢复成功::" + (i + 1) + "个");
                            } else {
                                DebugLog.logResult("恢复失败::" + (i + 1) + "个");
                            }
                        }
                        // If anything is still pending, the button stays visible and the toast
                        // keeps the failure text. Otherwise the selection is cleared in the lists
                        // and the adapter, and the label is reset.
                        if (pendingList.size() > 0) {
                            tv_recovery.setVisibility(View.VISIBLE);
                        } else {
                            selectedList.clear();
                            pendingList.clear();
                            adapter.clearSelection(displayList);
                            tv_recovery.setText("立即恢复");
                            showText = "操作完成";
                        }
                        Toast.makeText(this, showText, Toast.LENGTH_SHORT).show();
                        // RecoveryMessageTask runs on this handler 2000 ms after the toast.
                        handler.postDelayed(new RecoveryMessageTask(this), 2000);
                    } else {
                        intent = new Intent(RecoveryActivity.this, PayActivity.class);
                        bundle = new Bundle();
                        bundle.putString("type", index + "");
                        bundle.putBoolean("memberStatus", memberStatus);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, 1992);
                    }
                    break;
                case 4:
                case 5:
                    if (selectedList == null || selectedList.size() == 0) {
                        CommonUtils.CommonHelper.showToast(this, "请选择需要删除的文件");
                        return;
                    }
                    // A successful delete also removes the file from displayList, the adapter's
                    // backing list, which is why notifyDataSetChanged follows the loop.
                    for (int i = 0; i < selectedList.size(); i++) {
                        FileInfo recoveryFile = selectedList.get(i);
                        if (FileUtils.deleteFile(recoveryFile.path)) {
                            pendingList.remove(recoveryFile);
                            displayList.remove(recoveryFile);
                            DebugLog.logResult("删除成功::" + (i + 1) + "个");
                        } else {
                            DebugLog.logResult("删除失败::" + (i + 1) + "个");
                        }
                    }
                    if (pendingList.size() > 0) {
                        tv_recovery.setVisibility(View.VISIBLE);
                    } else {
                        // Message 3 is queued, so it runs after pendingList.clear below and
                        // therefore shows the plain delete label.
                        handler.sendEmptyMessage(3);
                        selectedList.clear();
                        pendingList.clear();
                        adapter.clearSelection(displayList);
                        showText = "操作完成";
                    }
                    Toast.makeText(this, showText, Toast.LENGTH_SHORT).show();
                    adapter.notifyDataSetChanged();
                    break;
                case 6:
                case 7:
                    if (selectedList == null || selectedList.size() == 0) {
                        CommonUtils.CommonHelper.showToast(this, "请选择需要删除的文件");
                        return;
                    }
                    for (int i = 0; i < selectedList.size(); i++) {
                        FileInfo recoveryFile = selectedList.get(i);
                        recoveryFile.path.split("/");
                        if (FileUtils.deleteFile(recoveryFile.path)) {
                            pendingList.remove(recoveryFile);
                            displayList.remove(recoveryFile);
                            DebugLog.logResult("删除成功::" + (i + 1) + "个");
                        } else {
                            DebugLog.logResult("删除失败::" + (i + 1) + "个");
                        }
                    }
                    if (pendingList.size() > 0) {
                        tv_recovery.setVisibility(View.VISIBLE);
                    } else {
                        handler.sendEmptyMessage(3);
                        selectedList.clear();
                        pendingList.clear();
                        adapter.clearSelection(displayList);
                        showText = "操作完成";
                    }
                    Toast.makeText(this, showText, Toast.LENGTH_SHORT).show();
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycle;
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        // The launching intent must carry extras; a missing "index" falls back to mode 0.
        index = bundle.getInt("index", DEFAULT_INDEX);
        fileType = bundle.getString("type", "picFiles");
        toolbar.setTitle(titles[index]);
        toolbar.setNavigationOnClickListener(new RecoveryShowDialogListener(this));
        if (progressDialog == null) {
            progressDialog = new ScanningDialog(this);
        }
        if (abandonDialog == null) {
            abandonDialog = new ScanDialog(this);
        }
        // ScanDialog.callback is static and is replaced by a listener bound to this activity.
        // onDestroy clears it only if it still points here, so a newer screen's callback survives.
        abandonDialog.titleView.setText("确定放弃查找，下次查找需要重新扫描");
        ScanDialog.callback = new RecoveryListener(this);
        // Picture and video modes use a 4- or 3-column grid. Voice and attachment modes use a
        // single column and hide the tip text.
        switch (index) {
            case 0:
                tv_recovery.setText("立即恢复");
                spanCount = 4;//显示的列数
                break;
            case 1:
                tv_recovery.setText("立即恢复");
                spanCount = 3;//显示的列数
                break;
            case 2:
            case 3:
                tv_recovery.setText("立即恢复");
                spanCount = 1;//显示的列数
                text_tip.setVisibility(View.GONE);
                break;
            case 4:
                tv_recovery.setText("立即删除");
                spanCount = 4;//显示的列数
                break;
            case 5:
                tv_recovery.setText("立即删除");
                spanCount = 3;//显示的列数
                break;
            case 6:
            case 7:
                tv_recovery.setText("立即删除");
                spanCount = 1;//显示的列数
                text_tip.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void initData() {
        // The presenter must exist before message 4 runs, because that message calls
        // presenter.queryUser.
        presenter = new DataPresenter(this);
        displayList.clear();
        foundList.clear();
        pictureList.clear();
        weChatList.clear();
        qqList.clear();
        videoList.clear();
        selectedList.clear();
        pendingList.clear();
        // Both messages run after initData returns, in order: the scan starts and then the user
        // lookup. By then the adapter and scanner listener are in place, which message 0 from
        // onFileFound relies on.
        handler.sendEmptyMessage(6);
        handler.sendEmptyMessage(4);
        final GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount);
        recovery_rlv.setLayoutManager(layoutManager);
        adapter = new RecoveryAdapter(this, displayList, index);
        // Only the grid modes set an item height; the single-column modes 2, 3, 6 and 7 use the
        // adapter's default.
        switch (index) {
            case 0://图片
                adapter.computeItemHeight(spanCount, 0, 100, 100);
                break;
            case 1://视频
                adapter.computeItemHeight(spanCount, 0, 100, 150);
                break;
            case 4://图片
                adapter.computeItemHeight(spanCount, 0, 100, 100);
                break;
            case 5://视频
                adapter.computeItemHeight(spanCount, 0, 100, 150);
                break;
        }
        recovery_rlv.setAdapter(adapter);
        adapter.listener = new RecoveryAdapterListener(this);
        // FileScanner is a singleton, so assigning its listener replaces whatever an earlier
        // screen registered.
        FileScanner.getInstance().listener = new FileScanner.Listener() {
            // 扫描结束
            @Override
            public void onFinished(boolean ok) {
                // Failed scans, or a dialog that is no longer showing, leave the progress dialog
                // untouched.
                if (!ok) return;
                if (progressDialog == null || !progressDialog.isShowing()) return;
                Log.e("扫描状态11", "扫描结束");
                progressDialog.finishScan();
            }

            @Override
            public void onFileFound(FileInfo info) {
                // UI work is posted as message 0 to the main-looper handler instead of touching
                // views from the callback directly.
                foundList.add(info);
                displayList.add(info);
                handler.sendEmptyMessage(0);
            }

            @Override
            public void onDcimFile(FileInfo info) {
                pictureList.add(info);
            }

            @Override
            public void onWeChatFile(FileInfo info) {
                weChatList.add(info);
            }

            @Override
            public void onQqFile(FileInfo info) {
                qqList.add(info);
            }

            // Files reported under the other-app category are collected in videoList.
            @Override
            public void onOtherApp(FileInfo info) {
                videoList.add(info);
            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        DebugLog.logResult("返回值..."+requestCode+"..."+resultCode);
        // The switch is on resultCode. Value 1992 reloads memberStatus from the "user_sp"
        // preference, defaulting to false.
        switch (resultCode) {
            case 1992:
                SharedPreferences sp_user = getSharedPreferences("com.lorvodor.litoutils", 0);
                memberStatus = sp_user.getBoolean("user_sp", false);
                break;
        }
    }

    public DataPresenter presenter;

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showResult(Object data) {
        // Only a map with "postQueryUser" is forwarded. Message 5 casts the value to UserBean, so
        // it must be a UserBean or null.
        if (data instanceof Map) {
            Map map = (Map) data;
            if (map.containsKey("postQueryUser")) {
                Message newMsg = new Message();
                newMsg.what = 5;
                newMsg.obj = map.get("postQueryUser");
                handler.sendMessage(newMsg);
            }
        }
    }

    @Override
    public void showError(Object data) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        displayList.clear();
        foundList.clear();
        pictureList.clear();
        weChatList.clear();
        qqList.clear();
        videoList.clear();
        selectedList.clear();
        pendingList.clear();
        FileScanner.getInstance().stop(false);
        if (ScanDialog.callback instanceof RecoveryListener && ((RecoveryListener) ScanDialog.callback).recoveryActivity == this) {
            ScanDialog.callback = null;
        }
    }

    public String userId = "";
    /**
     * Stays false until message 5 or a 1992 result from PayActivity sets it.
     */
    public boolean memberStatus;//会员状态

    /**
     * Bound to the looper of the thread that builds the activity; requireNonNull throws if that
     * thread has none. Codes: 0 refresh the count, 1 finish the scan, 2 show progress, 3 relabel
     * the button, 4 look up the user, 5 store the lookup result, 6 start the scan.
     */
    public final Handler handler = new Handler(Objects.requireNonNull(Looper.myLooper())) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0://更新数量
                    // With 12 files found, the title reads the mode title followed by "(12)".
                    toolbar.setTitle(titles[index] + "(" + displayList.size() + ")");
                    adapter.notifyDataSetChanged();
                    break;
                case 1://扫描结束
                    Log.e("扫描状态11", "扫描结束");
                    progressDialog.finishScan();
                    break;
                case 2://显示进度框
                    progressDialog.show();
                    progressDialog.setMessage("数据正在搜索中...");
                    break;
                case 3:
                    // The label shows the pending count, for example "(3)" after the recover or
                    // delete text when three files remain.
                    if (pendingList.size() > 0) {
                        switch (index) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                tv_recovery.setText("立即恢复(" + pendingList.size() + ")");
                                break;
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                                tv_recovery.setText("立即删除(" + pendingList.size() + ")");
                                break;
                        }

                    } else {
                        switch (index) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                tv_recovery.setText("立即恢复");
                                break;
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                                tv_recovery.setText("立即删除");
                                break;
                        }
                    }
                    break;
                case 4:
                    // An empty id skips the query, which leaves memberStatus at its current value.
                    userId = ClipboardHelper.getUniqueId();
                    Log.e("用户唯一标识",""+userId);
                    if (!userId.equals("")){
                        presenter.queryUser(userId);
                    }
                    break;
                case 5://处理用户查询结果，写入Preference
                    // Produces "Android_Version" + release + "-" + model + "-" + brand, for
                    // example "Android_Version13-M-B".
                    String phoneModel = new StringBuilder().append("Android_Version").append(Build.VERSION.RELEASE).append("-").append(Build.MODEL).append("-").append(Build.BRAND).toString();
                    UserBean userBean = (UserBean) msg.obj;
                    if (userBean != null) {
                        // Code 200 means an existing user, and only the first data entry is used.
                        // A member_status of "0" means not a member; any other value counts as a
                        // member.
                        if (userBean.getCode() == 200) {
                            DebugLog.logResult("已经是我们的用户");
                            if (userBean.getResult().getData().get(0).isMember_status().equals("0")) {
                                memberStatus = false;
                            } else {
                                memberStatus = true;
                            }
                            if (userBean.getResult().getData().get(0).isFreeze_status().equals("0")) {

                            }
                            // The fetched fields are stored in preferences and sent back through
                            // updateUser together with the current phone model.
                            ClipboardHelper.putString(App.appContext, "uuid_sp", userBean.getResult().getData().get(0).getMobile_id());
                            ClipboardHelper.putBoolean(App.appContext, "user_sp", memberStatus);
                            ClipboardHelper.putString(App.appContext, "ipfour_sp", userBean.getResult().getData().get(0).getIpfour() + "");
                            ClipboardHelper.putString(App.appContext, "ipsix_sp", userBean.getResult().getData().get(0).getIpsix() + "");
                            ClipboardHelper.putString(App.appContext, "akey_sp", userBean.getResult().getData().get(0).getAkey() + "");
                            ClipboardHelper.putString(App.appContext, "callback_url_sp", userBean.getResult().getData().get(0).getCallback_url() + "");
                            presenter.updateUser(phoneModel, userBean.getResult().getData().get(0).getMobile_id(), userBean.getResult().getData().get(0).getMember_type() + "", userBean.getResult().getData().get(0).getMember_begin_time() + "", userBean.getResult().getData().get(0).getMember_end_time() + "", userBean.getResult().getData().get(0).getIpfour(), userBean.getResult().getData().get(0).getIpsix(),
                                    userBean.getResult().getData().get(0).getAkey(), userBean.getResult().getData().get(0).getCallback_url(), userBean.getResult().getData().get(0).isMember_status(), userBean.getResult().getData().get(0).isFreeze_status());
                        } else {
                            // Any other code is treated as a new user: defaults and the public IPs
                            // are stored, and an add-user request is posted whose reply
                            // AddUserCallback passes to the presenter.
                            DebugLog.logResult("新用户");
                            memberStatus = false;
                            ClipboardHelper.putString(App.appContext, "uuid_sp", userId);
                            ClipboardHelper.putBoolean(App.appContext, "user_sp", memberStatus);
                            ClipboardHelper.putString(App.appContext, "ipfour_sp", ClipboardHelper.getPublicIPV4() + "");
                            ClipboardHelper.putString(App.appContext, "ipsix_sp", ClipboardHelper.getPublicIPV6() + "");
                            ClipboardHelper.putString(App.appContext, "akey_sp", "");
                            ClipboardHelper.putString(App.appContext, "callback_url_sp", "");
                            String ipv4 = ClipboardHelper.getPublicIPV4();
                            String ipv6 = ClipboardHelper.getPublicIPV6();
                            presenter.view.showLoading();
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("phone_model", phoneModel);
                            map.put("mobileid", userId);
                            map.put("member_type", "");
                            map.put("member_begin_time", "");
                            map.put("member_end_time", "");
                            map.put("ipfour", ipv4);
                            map.put("ipsix", ipv6);
                            map.put("akey", "");
                            map.put("callback_url", "");
                            map.put("member_status", "0");
                            map.put("freeze_status", "0");
                            HttpClient.getInstance();
                            HttpClient.client.postRequest(App.appContext,
                                    "https://backend.example/a-recovery-user-list-todo/recovery_user_add",
                                    map, new AddUserCallback(presenter));
                        }
                    }
                    break;
                case 6:
                    progressDialog.show();
                    progressDialog.setMessage("数据正在搜索中...");
                    // The scan covers the whole external storage root and is filtered by fileType.
                    String sdCardRoot = Environment.getExternalStorageDirectory().toString();
                    Log.e("扫描路径", "" + sdCardRoot);
                    FileScanner.getInstance().start(fileType, sdCardRoot);
                    break;
            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and shows the abandon dialog instead of finishing the screen; all other
        // keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (abandonDialog != null) {
                abandonDialog.show();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Static nested class, so it holds the activity only through this explicit field; initData
     * installs it as the adapter's listener.
     */
    public static class RecoveryAdapterListener implements RecoveryAdapter.SelectionListener {
        public final RecoveryActivity activity;

        public RecoveryAdapterListener(RecoveryActivity activity) {
            this.activity = activity;
        }
    }
}
