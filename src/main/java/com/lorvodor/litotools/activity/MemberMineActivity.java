/*
 * Shows the membership page: initData registers a permission result listener and opens a
 * permission dialog, and messageHandler does the rest on the main thread. Message 0 reads the
 * device's unique id and shows it in member_title1. When the id is non-empty, message 0 also asks
 * the presenter to query the user. Message 1 shows a toast. Message 2 takes the UserBean that
 * showResult forwards, fills the status, type and date views, saves the id and membership flag
 * under "uuid_sp" and "user_sp", and sends an update request; the query is only sent from message
 * 0, so uniqueId is already set when message 2 stores it for a new user.
 */
package com.lorvodor.litotools.activity;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvodor.litotools.App;
import com.lorvodor.litotools.R;
import com.lorvodor.litotools.base.BaseActivity;
import com.lorvodor.litotools.bean.UserBean;

import app.util.CommonUtils;
import app.log.ClipboardHelper;
import app.log.DebugLog;
import app.log.PermissionsDialogHelper;
import ui.listener.MemberMineCloseListener;
import ui.listener.MemberMinePermissionListener;
import app.net.callback.BaseView;
import app.net.callback.DataPresenter;

import java.util.ArrayList;
import java.util.Map;

/**
 * @Name MemberMineActivity
 * @Package com.lorvodor.litotools.activity
 * @Description 会员中心页面
 */
public class MemberMineActivity extends BaseActivity implements BaseView {

    /**
     * The toolbar and the five member text views are assigned by MemberMineActivity_ViewBinding,
     * not by this class.
     */
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.member_title1)
    public AppCompatTextView member_title1;
    @BindView(R.id.member_state1)
    public AppCompatTextView member_state1;
    @BindView(R.id.member_type1)
    public AppCompatTextView member_type1;
    @BindView(R.id.member_time1)
    public AppCompatTextView member_time1;
    @BindView(R.id.member_end_time1)
    public AppCompatTextView member_end_time1;

    /**
     * Created in initView; handler cases 0 and 2 dereference it, so it must exist before either of
     * them runs.
     */
    public DataPresenter presenter;

    //唯一标识
    public String uniqueId = "";

    //是否为会员
    public boolean isMember = false;

    // 申请权限
    @Override
    public void initData() {

        //权限申请结果回调
        PermissionsDialogHelper.getInstance().resultListener = new MemberMinePermissionListener(this);
        //解释原因并申请权限
        ArrayList<String> permissionNames = new ArrayList<>();
        // On API 30 (R) and above, storage access is asked for as MANAGE_EXTERNAL_STORAGE alone;
        // below that, read and write are separate entries, so the list holds 2 names on newer
        // devices and 3 on older ones.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            permissionNames.add("android.permission.READ_PHONE_STATE");//手机状态
            permissionNames.add("android.permission.MANAGE_EXTERNAL_STORAGE");//存储管理
        } else {
            permissionNames.add("android.permission.READ_PHONE_STATE");//手机状态
            permissionNames.add("android.permission.READ_EXTERNAL_STORAGE");//存储读取
            permissionNames.add("android.permission.WRITE_EXTERNAL_STORAGE");//存储写入
        }
        // The result is delivered to the listener assigned at the top of initData, which is why
        // that assignment comes before this call.
        PermissionsDialogHelper.getInstance().showPermissionsDialog(this,
                "1、设备信息\n获取设备相关信息，便于更好的提供个性化服务;",
                permissionNames);

    }

    /**
     * Bound to the looper of the thread that constructs the activity, the main thread, so its
     * cases may touch views; showResult posts here instead of updating views itself.
     */
    public Handler messageHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Message codes: 0 loads the id and queries the user, 1 shows the permission-refused
            // toast, 2 applies a query reply.
            switch (msg.what) {
                case 0:
                    //获取设备信息
                    uniqueId = ClipboardHelper.getUniqueId();

                    //设置标识
                    Log.e("用户唯一标识", "" + uniqueId);
                    // The id is shown even when it is empty; in that case the query below is
                    // skipped, so no message 2 follows.
                    member_title1.setText("" + uniqueId);

                    //检查用户是否以注册 更新会员信息
                    if (!uniqueId.equals("")) {
                        // The reply comes back through showResult under the key "postQueryUser"
                        // and re-enters this handler as message 2.
                        presenter.queryUser(uniqueId);
                    }
                    break;
                case 1:
                    // Only a toast is shown; no id is read and no query is made.
                    CommonUtils.CommonHelper.showToast(MemberMineActivity.this, "授权后才能查看");
                    break;
                case 2:
                    // Joins OS release, model and brand, e.g. release 13, model M1, brand B gives
                    // "Android_Version13-M1-B".
                    String device = "Android_Version" + android.os.Build.VERSION.RELEASE + "-" + android.os.Build.MODEL + "-" + android.os.Build.BRAND;
                    UserBean userBean = (UserBean) msg.obj;
                    //新用户
                    String mobileId = "";
                    // These defaults are what a new user sends; the existing-user branch
                    // overwrites them from the first data record, and both statuses start as "0".
                    String sPipFour = "";
                    String sPipSix = "";
                    String memberType = "";
                    String memberBeginTime = "";
                    String memberEndTime = "";
                    String akey = "";
                    String callbackUrl = "";
                    String memberStatus = "0";
                    String freezeStatus = "0";
                    // A null bean skips both the view update and updateUser.
                    if (userBean != null) {
                        // Code 200 means the user already exists; any other code takes the
                        // new-user path.
                        if (userBean.getCode() == 200) {
                            DebugLog.logResult("已经是我们的用户");

                            //老用户赋值
                            String memberState = userBean.getResult().getData().get(0).isMember_status();
                            // Status "0" means not a member; a non-empty end time then means the
                            // membership lapsed (shown as expired), while an empty one means it
                            // was never opened.
                            if (memberState.equals("0")) {
                                isMember = false;
                                if (!userBean.getResult().getData().get(0).getMember_end_time().equals("")) {
                                    member_state1.setText("已过期");
                                } else {
                                    member_state1.setText("未开通");
                                }
                                member_state1.setTextColor(getResources().getColor(R.color.grey));
                            } else {
                                isMember = true;
                                member_state1.setText("已开通");
                                member_state1.setTextColor(getResources().getColor(R.color.colorPrimary));
                            }
                            // Only types "1", "5" and "10" have labels (single day, half year and
                            // permanent, each device-bound); any other value leaves member_type1
                            // unchanged.
                            switch (userBean.getResult().getData().get(0).getMember_type()) {
                                case "1":
                                    member_type1.setText("单日会员(仅限本机)");
                                    break;
                                case "5":
                                    member_type1.setText("半年会员(仅限本机)");
                                    break;
                                case "10":
                                    member_type1.setText("永久会员(仅限本机)");
                                    break;
                                default:
                                    break;
                            }
                            member_time1.setText("" + userBean.getResult().getData().get(0).getMember_begin_time());
                            member_end_time1.setText("" + userBean.getResult().getData().get(0).getMember_end_time());
                            // OrdersActivity reads the id saved under "uuid_sp" as its order query
                            // key.
                            ClipboardHelper.putString(App.appContext, "uuid_sp", userBean.getResult().getData().get(0).getMobile_id());
                            ClipboardHelper.putBoolean(App.appContext, "user_sp", isMember);

                            //用户信息 赋值
                            mobileId = userBean.getResult().getData().get(0).getMobile_id();
                            // The "" prefix turns these values into strings before they are sent
                            // back through updateUser.
                            memberType = "" + userBean.getResult().getData().get(0).getMember_type();
                            memberBeginTime = "" + userBean.getResult().getData().get(0).getMember_begin_time();
                            memberEndTime = "" + userBean.getResult().getData().get(0).getMember_end_time();
                            sPipFour = userBean.getResult().getData().get(0).getIpfour();
                            sPipSix = userBean.getResult().getData().get(0).getIpsix();
                            akey = userBean.getResult().getData().get(0).getAkey();
                            callbackUrl = userBean.getResult().getData().get(0).getCallback_url();
                            memberStatus = userBean.getResult().getData().get(0).isMember_status();
                            freezeStatus = userBean.getResult().getData().get(0).isFreeze_status();
                        } else {

                            // New-user path: the views show placeholders and the local unique id
                            // becomes the stored id. Only the public IPv4 and IPv6 addresses are
                            // filled; type, dates, akey and callback URL stay empty.
                            DebugLog.logResult("新用户");
                            isMember = false;
                            member_state1.setText("未开通");

                            member_type1.setText("--");
                            member_time1.setText("--");
                            member_end_time1.setText("--");
                            ClipboardHelper.putString(App.appContext, "uuid_sp", uniqueId);
                            ClipboardHelper.putBoolean(App.appContext, "user_sp", false);

                            mobileId = uniqueId;
                            sPipFour = ClipboardHelper.getPublicIPV4();
                            sPipSix = ClipboardHelper.getPublicIPV6();
                        }
                        // Runs on both paths, so every non-null reply leads to one update request
                        // carrying either the server record or the new-user defaults.
                        presenter.updateUser(device, mobileId, memberType, memberBeginTime, memberEndTime,
                                sPipFour, sPipSix, akey, callbackUrl, memberStatus, freezeStatus);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Reached through the binding's debounced listener; tapping the id text copies its current
     * text and shows a copy-success message.
     */
    @OnClick({R.id.member_title1})
    public void Clicks(View view) {
        switch (view.getId()) {
            case R.id.member_title1:
                ClipboardHelper.copyToClipboard(this, member_title1.getText().toString(), "复制成功");
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showResult(Object object) {
        // Only a Map holding "postQueryUser" is forwarded; its value is cast to UserBean in
        // message 2.
        if (object instanceof Map) {
            Map map = (Map) object;
            if (map.containsKey("postQueryUser")) {
                Message msg = new Message();
                msg.what = 2;
                msg.obj = map.get("postQueryUser");
                messageHandler.sendMessage(msg);
            }
        }
    }

    /**
     * Errors are ignored, so a failed query leaves the views as message 0 set them.
     */
    @Override
    public void showError(Object error) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_mine;
    }

    @Override
    public void initView() {

        toolbar.setTitle("会员中心");
        toolbar.setNavigationOnClickListener(new MemberMineCloseListener(this));

        // The presenter is created after the toolbar is configured, and handler messages 0 and 2
        // depend on it.
        presenter = new DataPresenter(this);
    }
}
