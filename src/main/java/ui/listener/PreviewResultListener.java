/*
 * Click handler that gives PreviewActivity result code 1992 with an empty Intent and then finishes
 * it, so the activity that started it for a result learns this button was used.
 */
package ui.listener;

import android.content.Intent;
import android.view.View;

import com.lorvodor.litotools.activity.PreviewActivity;

import java.util.Objects;

public final class PreviewResultListener implements View.OnClickListener {
    public final PreviewActivity previewActivity;

    public PreviewResultListener(PreviewActivity previewActivity) {
        this.previewActivity = previewActivity;
    }

    @Override
    public final void onClick(View view) {
        PreviewActivity previewActivity = this.previewActivity;
        Objects.requireNonNull(previewActivity);
        Intent intent = new Intent();
        // setResult comes before finish so the result is delivered to the caller.
        previewActivity.setResult(1992, intent);
        previewActivity.finish();
    }
}
