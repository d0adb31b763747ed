/*
 * Wires MemberMineActivity to its layout. The constructor looks each required view up in source,
 * casts it, and assigns it to the activity's public fields; it also attaches the click handler for
 * the id text. cl_tool and view_line are only checked for presence and are not stored. A missing
 * id makes the butterknife lookup throw, so the layout must contain every id listed here. unbind
 * releases nothing.
 */
package com.lorvodor.litotools.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvodor.litotools.R;

/**
 * @Name MemberMineActivity_ViewBinding
 * @Package com.lorvodor.litotools.activity
 * @Description butterknife插件 绑定 activity to view
 */
public class MemberMineActivity_ViewBinding implements Unbinder {
    @UiThread
    public MemberMineActivity_ViewBinding(MemberMineActivity target, View source) {
        // 标题部分
        Utils.findRequiredViewAsType(source, R.id.cl_tool, "field 'cl_tool'", ConstraintLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");

        // 会员信息
        View member_title1 = Utils.findRequiredView(source, R.id.member_title1, "field 'member_title1' and method 'Clicks'");
        target.member_title1 = Utils.castView(member_title1, R.id.member_title1, "field 'member_title1'", AppCompatTextView.class);
        // Repeated taps are filtered before they are forwarded to target.Clicks.
        member_title1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Clicks(v);
            }
        });
        target.member_state1 = Utils.findRequiredViewAsType(source, R.id.member_state1, "field 'member_state1'", AppCompatTextView.class);
        target.member_type1 = Utils.findRequiredViewAsType(source, R.id.member_type1, "field 'member_type1'", AppCompatTextView.class);
        target.member_time1 = Utils.findRequiredViewAsType(source, R.id.member_time1, "field 'member_time1'", AppCompatTextView.class);
        target.member_end_time1 = Utils.findRequiredViewAsType(source, R.id.member_end_time1, "field 'member_end_time1'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
    }
}
