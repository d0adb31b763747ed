/*
 * Wires each view field of DyCheckActivity to the view with the same id in the inflated layout and
 * routes clicks on the search button to Clicks. Every lookup throws when a view is absent or of
 * the wrong type, so the layout must contain all of these ids, including the search button and the
 * second card layout that no field holds. unbind does nothing, so the fields stay set after
 * binding ends.
 */
package com.lorvodor.litotools.activity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvodor.litotools.R;

import butterknife.Unbinder;

import com.google.android.material.imageview.ShapeableImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DyCheckActivity_ViewBinding implements Unbinder {
	/**
	 * Lookups run one after another, so the first absent id stops binding and leaves every later
	 * field null.
	 */
	@UiThread
	public DyCheckActivity_ViewBinding(final DyCheckActivity activity, View source) {
		// The description string is used only in the error thrown when the lookup or cast fails,
		// naming the field.
		activity.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
		// view_line is kept as a plain View, so no cast is applied.
		activity.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
		activity.dy_check_user_url = Utils.castView(Utils.findRequiredView(source, R.id.dy_check_user_url, "field 'dy_check_user_url'"), R.id.dy_check_user_url, "field 'dy_check_user_url'", AppCompatEditText.class);
		// The description names both a field and the method Clicks because this view is looked up
		// and also wired to that method.
		View searchButton = Utils.findRequiredView(source, R.id.dy_check_user_search, "field 'dy_check_user_search' and method 'Clicks'");
		// Type-checked only; the activity keeps no field for it
		AppCompatImageView searchView = Utils.castView(searchButton, R.id.dy_check_user_search, "field 'dy_check_user_search'", AppCompatImageView.class);
		// DebouncingOnClickListener drops a repeated click that arrives before it re-enables
		// itself, so a fast double tap starts one check, not two.
		searchButton.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				// The clicked view is passed on so Clicks can check its id.
				activity.Clicks(v);
			}
		});
		activity.dy_check_pb = Utils.castView(Utils.findRequiredView(source, R.id.dy_check_pb, "field 'dy_check_pb'"), R.id.dy_check_pb, "field 'dy_check_pb'", ProgressBar.class);
		// The card container whose visibility checkUser and the handler switch.
		activity.dy_check_user_cl0 = Utils.castView(Utils.findRequiredView(source, R.id.dy_check_user_cl0, "field 'dy_check_user_cl0'"), R.id.dy_check_user_cl0, "field 'dy_check_user_cl0'", ConstraintLayout.class);
		// Type-checked only; the activity keeps no field for it
		ConstraintLayout userLayout = Utils.castView(Utils.findRequiredView(source, R.id.dy_check_user_cl1, "field 'dy_check_user_cl1'"), R.id.dy_check_user_cl1, "field 'dy_check_user_cl1'", ConstraintLayout.class);
		// A ShapeableImageView is required because the field is declared with that type and
		// receives the avatar from Glide.
		activity.dy_user_round_img = Utils.castView(Utils.findRequiredView(source, R.id.dy_user_round_img, "field 'dy_user_round_img'"), R.id.dy_user_round_img, "field 'dy_user_round_img'", ShapeableImageView.class);
		activity.dy_user_name = Utils.castView(Utils.findRequiredView(source, R.id.dy_user_name, "field 'dy_user_name'"), R.id.dy_user_name, "field 'dy_user_name'", AppCompatTextView.class);
		activity.dy_user_user = Utils.castView(Utils.findRequiredView(source, R.id.dy_user_user, "field 'dy_user_user'"), R.id.dy_user_user, "field 'dy_user_user'", AppCompatTextView.class);
		// The remaining text views follow the same pattern; each must exist in the layout and be
		// an AppCompatTextView.
		activity.tv_weight = Utils.castView(Utils.findRequiredView(source, R.id.tv_weight, "field 'tv_weight'"), R.id.tv_weight, "field 'tv_weight'", AppCompatTextView.class);
		activity.tv_index = Utils.castView(Utils.findRequiredView(source, R.id.tv_index, "field 'tv_index'"), R.id.tv_index, "field 'tv_index'", AppCompatTextView.class);
		activity.tv_fans = Utils.castView(Utils.findRequiredView(source, R.id.tv_fans, "field 'tv_fans'"), R.id.tv_fans, "field 'tv_fans'", AppCompatTextView.class);
		activity.tv_clicklike = Utils.castView(Utils.findRequiredView(source, R.id.tv_clicklike, "field 'tv_clicklike'"), R.id.tv_clicklike, "field 'tv_clicklike'", AppCompatTextView.class);
		activity.tv_works = Utils.castView(Utils.findRequiredView(source, R.id.tv_works, "field 'tv_works'"), R.id.tv_works, "field 'tv_works'", AppCompatTextView.class);
		activity.tv_introduction = Utils.castView(Utils.findRequiredView(source, R.id.tv_introduction, "field 'tv_introduction'"), R.id.tv_introduction, "field 'tv_introduction'", AppCompatTextView.class);
		activity.tv_follow = Utils.castView(Utils.findRequiredView(source, R.id.tv_follow, "field 'tv_follow'"), R.id.tv_follow, "field 'tv_follow'", AppCompatTextView.class);
		activity.tv_age = Utils.castView(Utils.findRequiredView(source, R.id.tv_age, "field 'tv_age'"), R.id.tv_age, "field 'tv_age'", AppCompatTextView.class);
		activity.tv_sex = Utils.castView(Utils.findRequiredView(source, R.id.tv_sex, "field 'tv_sex'"), R.id.tv_sex, "field 'tv_sex'", AppCompatTextView.class);
		activity.tv_school = Utils.castView(Utils.findRequiredView(source, R.id.tv_school, "field 'tv_school'"), R.id.tv_school, "field 'tv_school'", AppCompatTextView.class);
		activity.tv_location = Utils.castView(Utils.findRequiredView(source, R.id.tv_location, "field 'tv_location'"), R.id.tv_location, "field 'tv_location'", AppCompatTextView.class);
		activity.tv_score = Utils.castView(Utils.findRequiredView(source, R.id.tv_score, "field 'tv_score'"), R.id.tv_score, "field 'tv_score'", AppCompatTextView.class);
		activity.tv_flow = Utils.castView(Utils.findRequiredView(source, R.id.tv_flow, "field 'tv_flow'"), R.id.tv_flow, "field 'tv_flow'", AppCompatTextView.class);
		activity.tv_label = Utils.castView(Utils.findRequiredView(source, R.id.tv_label, "field 'tv_label'"), R.id.tv_label, "field 'tv_label'", AppCompatTextView.class);
		activity.tv_time = Utils.castView(Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time'"), R.id.tv_time, "field 'tv_time'", AppCompatTextView.class);
		activity.tv_price = Utils.castView(Utils.findRequiredView(source, R.id.tv_price, "field 'tv_price'"), R.id.tv_price, "field 'tv_price'", AppCompatTextView.class);
	}

	@Override
	public void unbind() {
	}
}
