/*
 * Connects OneFilmActivity to the views of activity_onefilm. The constructor finds each required
 * id in source, casts it to the field's type and assigns it to the activity's public fields.
 * view_line is stored here because the activity hides it, and no click listeners are attached. A
 * missing id makes the lookup throw with the quoted field name. unbind clears nothing, so the
 * fields keep their views afterwards.
 */
package com.lorvodor.litotools.activity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvodor.litotools.R;

/**
 * @Name OneFilmActivity_ViewBinding
 * @Package com.lorvodor.litotools.activity
 * @Description butterknife插件 绑定 activity to view
 */
public class OneFilmActivity_ViewBinding implements Unbinder {
    @UiThread
    public OneFilmActivity_ViewBinding(OneFilmActivity target, View source) {
        // Each class given here must match the field's declared type in OneFilmActivity; a
        // mismatch fails the cast when binding runs.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
        target.onefilm_pb = Utils.findRequiredViewAsType(source, R.id.onefilm_pb, "field 'onefilm_pb'", ProgressBar.class);
        target.onefilm_mov_title = Utils.findRequiredViewAsType(source, R.id.onefilm_mov_title, "field 'onefilm_mov_title'", AppCompatTextView.class);
        // Bound as an image view because message 0 loads the poster into it with Glide.
        target.onefilm_poster_url = Utils.findRequiredViewAsType(source, R.id.onefilm_poster_url, "field 'onefilm_poster_url'", AppCompatImageView.class);
        target.onefilm_mov_director = Utils.findRequiredViewAsType(source, R.id.onefilm_mov_director, "field 'onefilm_mov_director'", AppCompatTextView.class);
        target.onefilm_mov_type = Utils.findRequiredViewAsType(source, R.id.onefilm_mov_type, "field 'onefilm_mov_type'", AppCompatTextView.class);
        target.onefilm_mov_area = Utils.findRequiredViewAsType(source, R.id.onefilm_mov_area, "field 'onefilm_mov_area'", AppCompatTextView.class);
        target.onefilm_mov_year = Utils.findRequiredViewAsType(source, R.id.onefilm_mov_year, "field 'onefilm_mov_year'", AppCompatTextView.class);
        target.onefilm_mov_text = Utils.findRequiredViewAsType(source, R.id.onefilm_mov_text, "field 'onefilm_mov_text'", AppCompatTextView.class);
        target.onefilm_mov_intro = Utils.findRequiredViewAsType(source, R.id.onefilm_mov_intro, "field 'onefilm_mov_intro'", AppCompatTextView.class);
        target.onefilm_mov_link = Utils.findRequiredViewAsType(source, R.id.onefilm_mov_link, "field 'onefilm_mov_link'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
    }
}
