package com.lorvodor.litotools.activity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds each annotated field of `DictionaryActivity` to its view in the inflated layout. Every
 * lookup names the field, so a failure message says which one is wrong.
 */
public class DictionaryActivity_ViewBinding implements Unbinder {
	@UiThread
	public DictionaryActivity_ViewBinding(DictionaryActivity t, View v) {
		// The inner call finds the view by id. The outer call checks that the view has the
		// expected class before assigning it, so a layout change that swaps the widget type fails
		// here.
		t.toolbar = Utils.castView(Utils.findRequiredView(v, 2131232398, "field 'toolbar'"), 2131232398, "field 'toolbar'", Toolbar.class);
		// No class check is done here, because the field is a plain `View`.
		t.view_line = Utils.findRequiredView(v, 2131232402, "field 'view_line'");
		t.dictionary_txt = Utils.castView(Utils.findRequiredView(v, 2131230989, "field 'dictionary_txt'"), 2131230989, "field 'dictionary_txt'", AppCompatEditText.class);
		t.dictionary_pb = Utils.castView(Utils.findRequiredView(v, 2131230982, "field 'dictionary_pb'"), 2131230982, "field 'dictionary_pb'", ProgressBar.class);
		t.dictionary_pinyin = Utils.castView(Utils.findRequiredView(v, 2131230983, "field 'dictionary_pinyin'"), 2131230983, "field 'dictionary_pinyin'", AppCompatTextView.class);
		t.dictionary_radicals = Utils.castView(Utils.findRequiredView(v, 2131230984, "field 'dictionary_radicals'"), 2131230984, "field 'dictionary_radicals'", AppCompatTextView.class);
		t.dictionary_strokes = Utils.castView(Utils.findRequiredView(v, 2131230985, "field 'dictionary_strokes'"), 2131230985, "field 'dictionary_strokes'", AppCompatTextView.class);
		t.dictionary_cl1 = Utils.castView(Utils.findRequiredView(v, 2131230976, "field 'dictionary_cl1'"), 2131230976, "field 'dictionary_cl1'", ConstraintLayout.class);
		t.dictionary_explanation = Utils.castView(Utils.findRequiredView(v, 2131230981, "field 'dictionary_explanation'"), 2131230981, "field 'dictionary_explanation'", AppCompatTextView.class);
	}

	@Override
	public void unbind() {
	}
}
