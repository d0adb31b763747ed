package ui.listener;

import android.widget.RadioGroup;

import com.lorvodor.litotools.activity.PicMontageActivity;

import java.util.Objects;

/**
 * Sets the montage type from the checked radio button.
 */
public final class PicMontageCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final PicMontageActivity activity;

    public PicMontageCheckListener(PicMontageActivity picMontageActivity) {
        this.activity = picMontageActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        PicMontageActivity picMontageActivity = activity;
        Objects.requireNonNull(picMontageActivity);
        // Only two ids change montageType, to 0 or 1. Any other id, including -1 when the group is
        // cleared, keeps the previous value.
        if (i == 2131232099) {
            picMontageActivity.montageType = 0;
        } else if (i == 2131232100) {
            picMontageActivity.montageType = 1;
        }
    }
}
