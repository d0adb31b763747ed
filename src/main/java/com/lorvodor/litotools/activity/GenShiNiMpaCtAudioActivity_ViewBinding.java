/*
 * Binds the audio screen's views by id onto the activity's public fields and routes clicks on the
 * clear button to Clicks. Each lookup searches the source view and throws when the id is absent
 * or, for typed lookups, when the view has another class; the quoted strings name the failing
 * field in that error.
 */
package com.lorvodor.litotools.activity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvodor.litotools.R;

public class GenShiNiMpaCtAudioActivity_ViewBinding implements Unbinder {

    @UiThread
    public GenShiNiMpaCtAudioActivity_ViewBinding(GenShiNiMpaCtAudioActivity activity, View source) {
        activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        activity.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
        activity.ysvideo_price = Utils.findRequiredViewAsType(source, R.id.ysvideo_price, "field 'ysvideo_price'", AppCompatEditText.class);
        // The clear button has no field, so its view is looked up only to attach the click
        // binding.
        View view1 = Utils.findRequiredView(source, R.id.ysvideo_clear, "field 'ysvideo_clear' and method 'Clicks'");
        // The result is discarded: the cast only checks that the button is an AppCompatImageView
        // and fails at once otherwise.
        Utils.castView(view1, R.id.ysvideo_clear, "field 'ysvideo_clear'", AppCompatImageView.class);
        // The debouncing listener re-enables clicks only after a posted reset runs, so rapid
        // repeat clicks collapse into one call to Clicks.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.Clicks(view);
            }
        });
        activity.ysvideo_rlv = Utils.findRequiredViewAsType(source, R.id.ysvideo_rlv, "field 'ysvideo_rlv'", RecyclerView.class);
        activity.ysvideo_pb = Utils.findRequiredViewAsType(source, R.id.ysvideo_pb, "field 'ysvideo_pb'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        // 未保存绑定目标，无需释放
    }

}
