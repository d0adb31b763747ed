/*
 * Connects each view field of DictionaryActivity to the view with the same id in the inflated
 * layout, stopping with an error when a view is absent or of the wrong type. unbind leaves every
 * field set.
 */
package com.lorvodor.litotools.activity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvodor.litotools.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * The constructor does all the work; no click listener is registered here, so
 * DictionaryActivity.Clicks is not reached through this binding.
 */
public class DictionaryActivity_ViewBinding implements Unbinder {
	@UiThread
	public DictionaryActivity_ViewBinding(DictionaryActivity target, View source) {
		// findRequiredView throws when the id is absent from source, and castView throws when the
		// view is not of the given class; the quoted text names the field in that error.
		target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
		// No cast here because the field is declared as a plain View.
		target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
		target.dictionary_txt = Utils.castView(Utils.findRequiredView(source, R.id.dictionary_txt, "field 'dictionary_txt'"), R.id.dictionary_txt, "field 'dictionary_txt'", AppCompatEditText.class);
		target.dictionary_pb = Utils.castView(Utils.findRequiredView(source, R.id.dictionary_pb, "field 'dictionary_pb'"), R.id.dictionary_pb, "field 'dictionary_pb'", ProgressBar.class);
		target.dictionary_pinyin = Utils.castView(Utils.findRequiredView(source, R.id.dictionary_pinyin, "field 'dictionary_pinyin'"), R.id.dictionary_pinyin, "field 'dictionary_pinyin'", AppCompatTextView.class);
		target.dictionary_radicals = Utils.castView(Utils.findRequiredView(source, R.id.dictionary_radicals, "field 'dictionary_radicals'"), R.id.dictionary_radicals, "field 'dictionary_radicals'", AppCompatTextView.class);
		target.dictionary_strokes = Utils.castView(Utils.findRequiredView(source, R.id.dictionary_strokes, "field 'dictionary_strokes'"), R.id.dictionary_strokes, "field 'dictionary_strokes'", AppCompatTextView.class);
		target.dictionary_cl1 = Utils.castView(Utils.findRequiredView(source, R.id.dictionary_cl1, "field 'dictionary_cl1'"), R.id.dictionary_cl1, "field 'dictionary_cl1'", ConstraintLayout.class);
		target.dictionary_explanation = Utils.castView(Utils.findRequiredView(source, R.id.dictionary_explanation, "field 'dictionary_explanation'"), R.id.dictionary_explanation, "field 'dictionary_explanation'", AppCompatTextView.class);
	}

	@Override
	public void unbind() {
	}
}
