/*
 * Radio-group listener that records the chosen montage direction in
 * PicMontageActivity.montageType: montage_vertical sets 0 and montage_horizontal sets 1.
 */
package ui.listener;

import android.widget.RadioGroup;

import com.lorvodor.litotools.R;
import com.lorvodor.litotools.activity.PicMontageActivity;

import java.util.Objects;

public final class PicMontageCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final PicMontageActivity activity;

    public PicMontageCheckListener(PicMontageActivity picMontageActivity) {
        this.activity = picMontageActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        Objects.requireNonNull(activity);
        // Any other checked id, such as -1 after clearCheck(), leaves montageType at its previous
        // value.
        if (checkedId == R.id.montage_vertical) {
            activity.montageType = 0;
        } else if (checkedId == R.id.montage_horizontal) {
            activity.montageType = 1;
        }
    }
}
