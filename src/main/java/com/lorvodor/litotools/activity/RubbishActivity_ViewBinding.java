/*
 * Butter Knife style binder that looks up each @BindView view of RubbishActivity by id in the
 * given root and stores it in the matching field. findRequiredView and findRequiredViewAsType fail
 * when an id is missing or has the wrong type, and the error names the field. unbind does nothing,
 * so the fields keep their views after it is called.
 */
package com.lorvodor.litotools.activity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvodor.litotools.R;

public class RubbishActivity_ViewBinding implements Unbinder {

    @UiThread
    public RubbishActivity_ViewBinding(RubbishActivity target, View source) {
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // view_line is bound as a plain View, so no type check or cast is applied.
        target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
        target.rubbish_txt = Utils.findRequiredViewAsType(source, R.id.rubbish_txt, "field 'rubbish_txt'", AppCompatEditText.class);
        target.rubbish_pb = Utils.findRequiredViewAsType(source, R.id.rubbish_pb, "field 'rubbish_pb'", ProgressBar.class);
        target.rubbish_aim = Utils.findRequiredViewAsType(source, R.id.rubbish_aim, "field 'rubbish_aim'", AppCompatTextView.class);
        target.rubbish_rl = Utils.findRequiredViewAsType(source, R.id.rubbish_rl, "field 'rubbish_rl'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
