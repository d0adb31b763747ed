/*
 * Hosts a second home tab that loads an express ad into express_container and routes taps on a
 * fixed set of buttons. Image-tool buttons start their activity directly. File and storage buttons
 * first store a listener in PermissionHelper.resultListener, which carries the chosen action, and
 * then show the permission dialog. Because that field is static, each request replaces the
 * previous listener, and only the latest one remains. The BaseView callbacks and the handler do
 * nothing here.
 */
package com.lorvodor.litotools.fragment;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvodor.litotools.App;
import com.lorvodor.litotools.R;
import com.lorvodor.litotools.activity.PicCompressActivity;
import com.lorvodor.litotools.activity.PicFormatConversionActivity;
import com.lorvodor.litotools.activity.PicModifyDimensionsActivity;
import com.lorvodor.litotools.activity.PicMontageActivity;
import com.lorvodor.litotools.activity.PicWatermarkActivity;
import com.lorvodor.litotools.base.BaseFragment;

import ad.express.ExpressAdLoader;
import app.util.CommonUtils;
import app.menu.RecoveryClickListener;
import app.menu.PicPdfClickListener;
import app.menu.HomePdfClickListener;
import app.net.callback.BaseView;
import app.log.PermissionHelper;

import java.util.Objects;

@SuppressLint("NonConstantResourceId")
public class HomeNewFragment extends BaseFragment implements BaseView {

    @BindView(R.id.express_container)
    public FrameLayout express_container;

    @Override
    public int getLayoutId() {
        // The layout must contain express_container and every id listed in @OnClick.
        return R.layout.home_new_layout;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(Object error) {

    }

    @Override
    public void showResult(Object response) {

    }

    /**
     * Built with requireNonNull, so creating the fragment on a thread without a looper fails at
     * once with NullPointerException.
     */
    private final Handler handler = new Handler(Objects.requireNonNull(Looper.myLooper())) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
        }
    };


    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // The ad takes the screen width read from the app context and a height of 50, and is
        // placed into express_container, which must already be bound.
        ExpressAdLoader.load(getActivity(), "YOUR_AD_CODE_ID", CommonUtils.CommonHelper.getScreenWidth(App.appContext), 50.0F, express_container);
    }

    /**
     * Any id listed here must also be handled in the switch below, or its tap does nothing. An id
     * left out of this list never reaches Clicks.
     */
    @OnClick({R.id.selectPic,
            R.id.selectVideo,
            R.id.selectVoice,
            R.id.selectDocument,
            R.id.selectDcimPic,
            R.id.selectDcimVideo,
            R.id.selectDcimVoice,
            R.id.selectAllFile,
            R.id.picMontage,
            R.id.picCompress,
            R.id.picWatermark,
            R.id.picModifyDimensions,
            R.id.selectInternalStoragePic,
            R.id.selectExternalStoragePic,
            R.id.picFormatConversion,
            R.id.selectType})
    public void Clicks(View view) {
        // A switch on R ids needs them to be compile-time constants; the SuppressLint on the class
        // covers the lint warning about this.
        switch (view.getId()) {
            case R.id.selectPic:
                // Each file type code is paired with a folder key: 0 and 4 with picFiles, 1 and 5
                // with videoFiles, 2 and 6 with voiceFiles, 3 and 7 with documentFiles.
                requestFileAccess(0, "picFiles");
                break;
            case R.id.selectVideo:
                requestFileAccess(1, "videoFiles");
                break;
            case R.id.selectVoice:
                requestFileAccess(2, "voiceFiles");
                break;
            case R.id.selectDocument:
                requestFileAccess(3, "documentFiles");
                break;
            case R.id.selectDcimPic:
                requestFileAccess(4, "picFiles");
                break;
            case R.id.selectDcimVideo:
                requestFileAccess(5, "videoFiles");
                break;
            case R.id.selectDcimVoice:
                requestFileAccess(6, "voiceFiles");
                break;
            case R.id.selectAllFile:
                requestFileAccess(7, "documentFiles");
                break;
            case R.id.selectInternalStoragePic:
                // Storage type 1 comes from the internal-storage button and 2 from the
                // external-storage button.
                requestStorageAccess(1);
                break;
            case R.id.selectExternalStoragePic:
                requestStorageAccess(2);
                break;
            case R.id.picWatermark:
                // Image tools open with no permission dialog, through the application context,
                // with null as the third argument.
                launch(App.appContext, PicWatermarkActivity.class, null);
                break;
            case R.id.picMontage:
                launch(App.appContext, PicMontageActivity.class, null);
                break;
            case R.id.picCompress:
                launch(App.appContext, PicCompressActivity.class, null);
                break;
            case R.id.picFormatConversion:
                launch(App.appContext, PicFormatConversionActivity.class, null);
                break;
            case R.id.picModifyDimensions:
                launch(App.appContext, PicModifyDimensionsActivity.class, null);
                break;
            case R.id.selectType:
                // The listener is set before the dialog so its result reaches PicPdfClickListener.
                // This dialog asks for getStoragePermissions, not the getPermissions set used by
                // the other two requests.
                PermissionHelper.resultListener = new PicPdfClickListener(this);
                PermissionHelper.getInstance().showPermissionDialog(getContext(), "1\u3001\u50a8\u5b58\u6743\u9650\n\u7528\u4e8e\u60a8\u9009\u53d6\u9700\u8981\u5f85\u5904\u7406\u7684\u7167\u7247;\n2\u3001\u7528\u4e8e\u7f13\u5b58\u3001\u4fdd\u5b58\u6216\u5bfc\u51fa\u56fe\u7247\u6216\u6587\u4ef6;", PermissionHelper.getStoragePermissions());
                break;
        }
    }

    /**
     * Stores the file type and folder key in a RecoveryClickListener, then shows the dialog for
     * PermissionHelper.getPermissions. The next request of any kind replaces this listener.
     */
    public final void requestFileAccess(int fileType, String fileDirectory) {
        PermissionHelper.resultListener = new RecoveryClickListener(this, fileType, fileDirectory);
        PermissionHelper.getInstance().showPermissionDialog(getContext(), "1\u3001\u8bbe\u5907\u4fe1\u606f\n\u83b7\u53d6\u8bbe\u5907\u76f8\u5173\u4fe1\u606f\uff0c\u4fbf\u4e8e\u66f4\u597d\u7684\u63d0\u4f9b\u4e2a\u6027\u5316\u670d\u52a1;\n\n2\u3001\u5b58\u50a8\u6743\u9650\n\u83b7\u53d6\u5b58\u50a8\u6743\u9650\uff0c\u8bbf\u95ee\u7167\u7247\u548c\u6587\u4ef6\uff0c\u7528\u4e8e\u6570\u636e\u548c\u56fe\u7247\u6062\u590d\u7b49\u529f\u80fd;", PermissionHelper.getPermissions());
    }

    /**
     * Follows the same flow as requestFileAccess, but with a HomePdfClickListener that carries the
     * storage type instead of a file type and folder.
     */
    public final void requestStorageAccess(int storageType) {
        PermissionHelper.resultListener = new HomePdfClickListener(this, storageType);
        PermissionHelper.getInstance().showPermissionDialog(getContext(), "1\u3001\u8bbe\u5907\u4fe1\u606f\n\u83b7\u53d6\u8bbe\u5907\u76f8\u5173\u4fe1\u606f\uff0c\u4fbf\u4e8e\u66f4\u597d\u7684\u63d0\u4f9b\u4e2a\u6027\u5316\u670d\u52a1;\n\n2\u3001\u5b58\u50a8\u6743\u9650\n\u83b7\u53d6\u5b58\u50a8\u6743\u9650\uff0c\u8bbf\u95ee\u7167\u7247\u548c\u6587\u4ef6\uff0c\u7528\u4e8e\u672c\u5730\u6587\u4ef6\u4fdd\u5b58\u7b49\u529f\u80fd;", PermissionHelper.getPermissions());
    }
}
