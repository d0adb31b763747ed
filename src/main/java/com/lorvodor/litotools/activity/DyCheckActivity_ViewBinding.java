package com.lorvodor.litotools.activity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.google.android.material.imageview.ShapeableImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds `DyCheckActivity` fields to their views and wires the search button to `Clicks`.
 */
public class DyCheckActivity_ViewBinding implements Unbinder {
	@UiThread
	public DyCheckActivity_ViewBinding(final DyCheckActivity activity, View t) {
		activity.toolbar = Utils.castView(Utils.findRequiredView(t, 2131232398, "field 'toolbar'"), 2131232398, "field 'toolbar'", Toolbar.class);
		activity.view_line = Utils.findRequiredView(t, 2131232402, "field 'view_line'");
		activity.dy_check_user_url = Utils.castView(Utils.findRequiredView(t, 2131231033, "field 'dy_check_user_url'"), 2131231033, "field 'dy_check_user_url'", AppCompatEditText.class);
		// The lookup description names both the field and the method, so a missing view is
		// reported against the click binding as well.
		View v1 = Utils.findRequiredView(t, 2131231032, "field 'dy_check_user_search' and method 'Clicks'");
		// Type-checked only; the activity keeps no field for it
		AppCompatImageView searchView = Utils.castView(v1, 2131231032, "field 'dy_check_user_search'", AppCompatImageView.class);
		// Forwards the tap with the view itself. `Clicks` relies on `v.getId()` matching the
		// search button id.
		v1.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				activity.Clicks(v);
			}
		});
		// Each lookup checks the view's class. Changing a widget type in the layout without
		// changing the field type fails at bind time instead of later.
		activity.dy_check_pb = Utils.castView(Utils.findRequiredView(t, 2131231022, "field 'dy_check_pb'"), 2131231022, "field 'dy_check_pb'", ProgressBar.class);
		activity.dy_check_user_cl0 = Utils.castView(Utils.findRequiredView(t, 2131231029, "field 'dy_check_user_cl0'"), 2131231029, "field 'dy_check_user_cl0'", ConstraintLayout.class);
		// Type-checked only; the activity keeps no field for it
		ConstraintLayout userLayout = Utils.castView(Utils.findRequiredView(t, 2131231030, "field 'dy_check_user_cl1'"), 2131231030, "field 'dy_check_user_cl1'", ConstraintLayout.class);
		activity.dy_user_round_img = Utils.castView(Utils.findRequiredView(t, 2131231038, "field 'dy_user_round_img'"), 2131231038, "field 'dy_user_round_img'", ShapeableImageView.class);
		activity.dy_user_name = Utils.castView(Utils.findRequiredView(t, 2131231036, "field 'dy_user_name'"), 2131231036, "field 'dy_user_name'", AppCompatTextView.class);
		activity.dy_user_user = Utils.castView(Utils.findRequiredView(t, 2131231039, "field 'dy_user_user'"), 2131231039, "field 'dy_user_user'", AppCompatTextView.class);
		activity.tv_weight = Utils.castView(Utils.findRequiredView(t, 2131232385, "field 'tv_weight'"), 2131232385, "field 'tv_weight'", AppCompatTextView.class);
		activity.tv_index = Utils.castView(Utils.findRequiredView(t, 2131232364, "field 'tv_index'"), 2131232364, "field 'tv_index'", AppCompatTextView.class);
		activity.tv_fans = Utils.castView(Utils.findRequiredView(t, 2131232355, "field 'tv_fans'"), 2131232355, "field 'tv_fans'", AppCompatTextView.class);
		activity.tv_clicklike = Utils.castView(Utils.findRequiredView(t, 2131232351, "field 'tv_clicklike'"), 2131232351, "field 'tv_clicklike'", AppCompatTextView.class);
		activity.tv_works = Utils.castView(Utils.findRequiredView(t, 2131232387, "field 'tv_works'"), 2131232387, "field 'tv_works'", AppCompatTextView.class);
		activity.tv_introduction = Utils.castView(Utils.findRequiredView(t, 2131232366, "field 'tv_introduction'"), 2131232366, "field 'tv_introduction'", AppCompatTextView.class);
		activity.tv_follow = Utils.castView(Utils.findRequiredView(t, 2131232361, "field 'tv_follow'"), 2131232361, "field 'tv_follow'", AppCompatTextView.class);
		activity.tv_age = Utils.castView(Utils.findRequiredView(t, 2131232344, "field 'tv_age'"), 2131232344, "field 'tv_age'", AppCompatTextView.class);
		activity.tv_sex = Utils.castView(Utils.findRequiredView(t, 2131232381, "field 'tv_sex'"), 2131232381, "field 'tv_sex'", AppCompatTextView.class);
		activity.tv_school = Utils.castView(Utils.findRequiredView(t, 2131232377, "field 'tv_school'"), 2131232377, "field 'tv_school'", AppCompatTextView.class);
		activity.tv_location = Utils.castView(Utils.findRequiredView(t, 2131232370, "field 'tv_location'"), 2131232370, "field 'tv_location'", AppCompatTextView.class);
		activity.tv_score = Utils.castView(Utils.findRequiredView(t, 2131232379, "field 'tv_score'"), 2131232379, "field 'tv_score'", AppCompatTextView.class);
		activity.tv_flow = Utils.castView(Utils.findRequiredView(t, 2131232359, "field 'tv_flow'"), 2131232359, "field 'tv_flow'", AppCompatTextView.class);
		activity.tv_label = Utils.castView(Utils.findRequiredView(t, 2131232368, "field 'tv_label'"), 2131232368, "field 'tv_label'", AppCompatTextView.class);
		activity.tv_time = Utils.castView(Utils.findRequiredView(t, 2131232383, "field 'tv_time'"), 2131232383, "field 'tv_time'", AppCompatTextView.class);
		activity.tv_price = Utils.castView(Utils.findRequiredView(t, 2131232374, "field 'tv_price'"), 2131232374, "field 'tv_price'", AppCompatTextView.class);
	}

	@Override
	public void unbind() {
	}
}
