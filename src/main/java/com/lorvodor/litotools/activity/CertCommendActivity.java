/*
 * Builds a commendation certificate image from a name, award and class entered by the user.
 * Tapping cert_bt checks the three inputs, then has Glide fetch the image from a web API with them
 * as query parameters and show it in cert_iv; only a successful load records the inputs in shown
 * and reveals cert_down. Tapping cert_down registers a CertCreateCallback with those recorded
 * values and opens the storage permission dialog.
 */
package com.lorvodor.litotools.activity;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lorvodor.litotools.R;
import app.log.PermissionsDialogHelper;
import com.lorvodor.litotools.base.BaseActivity;
import ui.listener.CertCommendCloseListener;
import ui.listener.CertCreateCallback;
import app.util.CommonUtils;

@SuppressLint("NonConstantResourceId")
public class CertCommendActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.view_line)
    public View view_line;
    @BindView(R.id.cert_name)
    public AppCompatEditText cert_name;
    @BindView(R.id.cert_title)
    public AppCompatEditText cert_title;
    @BindView(R.id.cert_classname)
    public AppCompatEditText cert_classname;
    @BindView(R.id.cert_iv)
    public AppCompatImageView cert_iv;
    @BindView(R.id.cert_down)
    public AppCompatImageView cert_down;
    @BindView(R.id.cert_pb)
    public ProgressBar cert_pb;

    public final static int defaultCode = 0;
    /** Name, award and class of the certificate on screen, the one the save button saves. */
    public String[] shown;

    @OnClick({R.id.cert_bt, R.id.cert_down})
    public void Clicks(View view) {
        if (view.getId() == R.id.cert_bt) {
            // All three fields must be non-empty; text made only of spaces passes this check.
            String name = cert_name.getText().toString(), title = cert_title.getText().toString(), classname = cert_classname.getText().toString();
            if (name.equals("") || title.equals("") || classname.equals("")) {
                CommonUtils.CommonHelper.showToast(CertCommendActivity.this, "姓名、奖项、班级名不能为空");
                return;
            }
            // Either listener callback below hides the progress bar again.
            cert_pb.setVisibility(View.VISIBLE);
            // Each value is percent-encoded on its own, so a name such as A&B becomes A%26B and
            // cannot split into a new parameter; a space becomes %20.
            Glide.with(CertCommendActivity.this)
                    .load("https://api.pearktrue.cn/api/certcommend/?name=" + Uri.encode(name)
                            + "&title=" + Uri.encode(title)
                            + "&classname=" + Uri.encode(classname))
                    .placeholder(R.drawable.base_progress)
                    .listener(new RequestListener() {
                        //图片加载完成回调
                        @Override
                        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                            Drawable drawable = (Drawable) resource;
                            // The captured inputs are stored only on success, so a failed request
                            // keeps the previous successful values and cert_down state.
                            shown = new String[]{name, title, classname};
                            cert_down.setVisibility(View.VISIBLE);
                            cert_pb.setVisibility(View.GONE);
                            // Returning false lets Glide go on and put the image into cert_iv.
                            return false;
                        }

                        //图片加载失败回调
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException loadError, Object model, Target target, boolean isFirstResource) {
                            // After a failure cert_down keeps whatever visibility an earlier
                            // success gave it.
                            cert_pb.setVisibility(View.GONE);
                            // Returning false lets Glide apply its own failure handling to the
                            // target.
                            return false;
                        }
                    })
                    .into(cert_iv);
        } else if (view.getId() == R.id.cert_down) {
            // Saves the certificate as shown; edits made since it loaded need a new tap on cert_bt.
            String name = shown[0], title = shown[1], classname = shown[2];
            // getInstance runs before the static resultListener is assigned.
            PermissionsDialogHelper.getInstance();
            // the permission result listener is kept in a static field of the helper
            PermissionsDialogHelper.resultListener = new CertCreateCallback(this, name, title, classname);
            // The permission list comes from the helper; the listener set above stays in the
            // helper's static field until replaced, so a later tap overwrites it.
            PermissionsDialogHelper.getInstance().showPermissionsDialog(
                    this,
                    "1、存储权限\n获取存储权限，访问照片和文件，用于数据和图片保存等功能;",
                    PermissionsDialogHelper.getPermissions()
            );
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cert_commend;
    }

    @Override
    public void initView() {
        // Requires intent extras carrying a "title" string.
        String title = getIntent().getExtras().getString("title");
        toolbar.setTitle(title);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        toolbar.setNavigationIcon(R.drawable.base_back_b);
        toolbar.setNavigationOnClickListener(new CertCommendCloseListener(this));
        view_line.setVisibility(View.GONE);
    }

    @Override
    public void initData() {

    }

}
