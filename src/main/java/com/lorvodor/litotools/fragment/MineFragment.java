/*
 * Shows the app's version name in a text view and turns taps on its menu rows into actions. Clicks
 * does one of three things: it opens a permission dialog whose answer goes to an
 * OrdersClickListener, it launches a screen through the base fragment's launch helper, or it
 * builds an Intent for PrivacyActivity with an "id" extra of 0 or 1 and starts it after the
 * switch. initData fills in the version text, so it depends on the view binding having already set
 * mine_item_tv6. The BaseView callbacks are empty here.
 */
package com.lorvodor.litotools.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvodor.litotools.App;
import com.lorvodor.litotools.R;
import com.lorvodor.litotools.activity.AboutActivity;
import com.lorvodor.litotools.activity.MemberMineActivity;
import com.lorvodor.litotools.activity.PrivacyActivity;
import com.lorvodor.litotools.base.BaseFragment;

import app.log.PermissionHelper;
import app.menu.OrdersClickListener;
import app.net.callback.BaseView;

/**
 * Clicks switches over R.id values, which are not constants in library modules, so lint would flag
 * the switch. The warning is suppressed for this class.
 */
@SuppressLint("NonConstantResourceId")
public class MineFragment extends BaseFragment implements BaseView {
    @BindView(R.id.mine_item_tv6)
    public AppCompatTextView mine_item_tv6;
    /**
     * Processes messages on the looper of the thread that constructs the fragment.
     */
    public final Handler messageHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    break;
                case 1:
                    break;
            }
        }
    };

    @OnClick({
            R.id.mine_item1,
            R.id.mine_item2,
            R.id.mine_item3,
            R.id.mine_item4,
            R.id.mine_item5,
            R.id.vip_msg
    })
    public void Clicks(View view) {
        Bundle bundle;
        // Stays null in every branch that returns. Only mine_item3 and mine_item4 assign it and
        // then break out to startActivity.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.mine_item1: {
                // The dialog reports the user's choice to this listener
                PermissionHelper.resultListener = new OrdersClickListener(this);
                // The listener goes into a static field on PermissionHelper just before the dialog
                // is shown, so whichever screen assigned it last, this one or ToolsFragment,
                // receives the result.
                PermissionHelper.getInstance().showPermissionDialog(getContext(),
                        "1\u3001\u8bbe\u5907\u4fe1\u606f\n\u83b7\u53d6\u8bbe\u5907\u76f8\u5173\u4fe1\u606f\uff0c\u4fbf\u4e8e\u66f4\u597d\u7684\u63d0\u4f9b\u4e2a\u6027\u5316\u670d\u52a1;\n\n2\u3001\u5b58\u50a8\u6743\u9650\n\u83b7\u53d6\u5b58\u50a8\u6743\u9650\uff0c\u8bbf\u95ee\u7167\u7247\u548c\u6587\u4ef6\uff0c\u7528\u4e8e\u6570\u636e\u548c\u56fe\u7247\u6062\u590d\u7b49\u529f\u80fd;",
                        PermissionHelper.getPermissions());
            }
            return;
            case R.id.mine_item2: {
                bundle = new Bundle();
                bundle.putString("title", "关于我们");
                // launch receives the application context rather than the fragment's, with a
                // bundle whose "title" key carries the screen title.
                launch(App.appContext, AboutActivity.class, bundle);
            }
            return;
            case R.id.mine_item3: {
                bundle = new Bundle();
                // 0 here and 1 in the mine_item4 branch are the only "id" values sent to
                // PrivacyActivity.
                bundle.putInt("id", 0);
                intent = new Intent(getContext(), PrivacyActivity.class);
                intent.putExtras(bundle);
            }
            break;
            case R.id.mine_item4: {
                bundle = new Bundle();
                bundle.putInt("id", 1);
                intent = new Intent(getContext(), PrivacyActivity.class);
                intent.putExtras(bundle);
            }
            break;
            case R.id.vip_msg: {
                // Passes a null bundle, so MemberMineActivity gets no extras from this screen.
                launch(App.appContext, MemberMineActivity.class, null);
            }
            return;
            // mine_item5 is in the @OnClick list but has no case, so its taps land here and do
            // nothing.
            default:
                return;
        }
        // Reached only through the two break branches, so intent is never null here.
        startActivity(intent);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void initView() {

    }

    @Override
    public void showError(Object data) {

    }

    @Override
    public void showResult(Object data) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_layout;
    }

    @Override
    public void initData() {
        try {
            // Looks up this app's own package with no flags, and the versionName string is shown
            // as is.
            PackageInfo packageInfo = App.appContext.getPackageManager().getPackageInfo(App.appContext.getPackageName(), 0);
            String version = packageInfo.versionName;
            mine_item_tv6.setText(version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        messageHandler.sendEmptyMessage(2);
    }

}
