/*
 * Bottom-sheet dialog that inflates the permissions layout and wires its cancel, confirm and close
 * views to three listener objects, each of which is given this dialog. The message text view is
 * exposed so callers can fill it in after construction.
 */
package com.lorvodor.litolibrary.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lorvodor.litotools.R;

import app.dialog.PermissionCancelListener;
import app.dialog.PermissionDismissListener;
import app.dialog.PermissionRequestListener;

public class PermissionsDialog extends BottomSheetDialog {
    /**
     * Static, so one Listener is shared by every PermissionsDialog instance instead of each dialog
     * holding its own.
     */
    public static Listener listener;
    public TextView messageView;

    public interface Listener {
        void onCancel();

        void onConfirm();
    }

    public PermissionsDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        View inflate = View.inflate(context, R.layout.dialog_permissions, null);
        setContentView(inflate);
        this.messageView = inflate.findViewById(R.id.dialog_permissions_message_tv);
        // The cancel and close views get different listener classes, so tapping one is not handled
        // the same as tapping the other.
        inflate.findViewById(R.id.dialog_permissions_cancel_tv).setOnClickListener(new PermissionDismissListener(this));
        inflate.findViewById(R.id.dialog_permissions_confirm_tv).setOnClickListener(new PermissionRequestListener(this));
        ((AppCompatImageView) inflate.findViewById(R.id.dialog_permissions_close_tv)).setOnClickListener(new PermissionCancelListener(this));
    }
}
