/*
 * Builds a modal, title-less consent dialog whose four buttons are wired in the constructor. The
 * two page links open PrivacyActivity on top while the dialog stays up. Agree and refuse are
 * reported to an optional listener.
 */
package common.app.tools.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import com.lorvodor.litotools.R;
import com.lorvodor.litotools.activity.PrivacyActivity;

import app.log.ClipboardHelper;

/**
 * First-start consent: links to the privacy policy (id 0) and the user agreement (id 1).
 * Agreeing stores isPrivacy, closes the dialog and tells the listener; refusing tells the listener.
 */
public class PrivacyDialog extends Dialog {
    /**
     * The listener may be left null; each button checks for it before calling.
     */
    public Listener listener;

    public interface Listener {
        void onAgreeClick();

        void onRefuseClick();
    }

    public PrivacyDialog(Activity activity) {
        super(activity);
        // Window features must be requested before setContentView, or Android throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the layout's own shape show without the default
        // frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_privacy);
        // The user cannot dismiss the dialog with back or an outside tap, so agree or refuse must
        // be chosen.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        findViewById(R.id.privacy_policy).setOnClickListener(v -> openPage(activity, 0));
        findViewById(R.id.privacy_agreement).setOnClickListener(v -> openPage(activity, 1));
        findViewById(R.id.privacy_agree).setOnClickListener(v -> {
            // The flag is written before dismiss and the listener call, so the listener already
            // sees it set.
            ClipboardHelper.putBoolean(activity, "isPrivacy", true);
            dismiss();
            if (listener != null) listener.onAgreeClick();
        });
        // Refusing does not dismiss the dialog; it stays open unless the listener closes it.
        findViewById(R.id.privacy_refuse).setOnClickListener(v -> {
            if (listener != null) listener.onRefuseClick();
        });
    }

    private static void openPage(Activity activity, int id) {
        Intent intent = new Intent(activity, PrivacyActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }
}
