/*
 * Click handler holding a MemberMineActivity; tapping the bound view calls finish on it and closes
 * that screen.
 */
package ui.listener;

import android.view.View;

import com.lorvodor.litotools.activity.MemberMineActivity;

public final class MemberMineCloseListener implements View.OnClickListener {
    public final MemberMineActivity memberMineActivity;

    public MemberMineCloseListener(MemberMineActivity memberMineActivity) {
        this.memberMineActivity = memberMineActivity;
    }

    @Override
    public final void onClick(View view) {
        this.memberMineActivity.finish();
    }
}
