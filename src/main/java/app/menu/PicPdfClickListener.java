/*
 * Permission callback from HomeNewFragment that opens PicPDFActivity with no extras once access is
 * granted, and leaves everything unchanged on denial.
 */
package app.menu;

import com.lorvodor.litotools.App;
import com.lorvodor.litotools.activity.PicPDFActivity;
import com.lorvodor.litotools.fragment.HomeNewFragment;

import app.log.PermissionHelper;

public final class PicPdfClickListener implements PermissionHelper.ResultListener {
    public final HomeNewFragment fragment;

    public PicPdfClickListener(HomeNewFragment homeNewFragment) {
        this.fragment = homeNewFragment;
    }

    @Override
    public final void onResult(boolean granted) {
        if (granted) {
            // App.appContext is passed as the launch context, not a context taken from the
            // fragment.
            fragment.launch(App.appContext, PicPDFActivity.class, null);
        }
    }
}
