package com.lorvodor.litotools.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bytedance.sdk.openadsdk.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.lorvodor.litotools.base.BaseActivity;
import com.lorvodor.litotools.bean.DyCheckBean;

import e.e.a.a.f_2;
import e.f.a.b;
import e.f.a.h_2;
import app.tools.common.listener.DyCheckEditorActionListener;
import app.tools.common.listener.DyCheckNavigationClickListener;
import app.tools.common.mvp.BaseView;
import app.tools.common.mvp.DataPresenter;
import app.tools.common.mvp.DyCheckCallback;
import app.tools.common.mvp.HttpClient;

import java.util.Map;

/**
 * Looks up a user profile from a pasted link and fills the profile panel with the reply's fields.
 */
@SuppressLint("NonConstantResourceId")
public class DyCheckActivity extends BaseActivity implements BaseView {

	@BindView
	public Toolbar var_toolbar;
	@BindView
	public View view_line;
	@BindView
	public AppCompatEditText dy_check_user_url;
	@BindView
	public ProgressBar dy_check_pb;
	@BindView
	public ConstraintLayout dy_check_user_cl0;
	@BindView
	public ShapeableImageView dy_user_round_img;
	@BindView
	public AppCompatTextView dy_user_name;
	@BindView
	public AppCompatTextView dy_user_user;
	@BindView
	public AppCompatTextView tv_weight;
	@BindView
	public AppCompatTextView tv_index;
	@BindView
	public AppCompatTextView tv_fans;
	@BindView
	public AppCompatTextView tv_clicklike;
	@BindView
	public AppCompatTextView tv_works;
	@BindView
	public AppCompatTextView tv_introduction;
	@BindView
	public AppCompatTextView tv_follow;
	@BindView
	public AppCompatTextView tv_age;
	@BindView
	public AppCompatTextView tv_sex;
	@BindView
	public AppCompatTextView tv_school;
	@BindView
	public AppCompatTextView tv_location;
	@BindView
	public AppCompatTextView tv_score;
	@BindView
	public AppCompatTextView tv_flow;
	@BindView
	public AppCompatTextView tv_label;
	@BindView
	public AppCompatTextView tv_time;
	@BindView
	public AppCompatTextView tv_price;

	public DataPresenter presenter;
	public InputMethodManager inputMethodManager;

	// 1: result received, 2: request failed
	@SuppressLint("HandlerLeak")
	public Handler handler = new Handler(Looper.myLooper()) {
		@SuppressLint("SetTextI18n")
		@Override
		public void handleMessage(@NonNull Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case 0:
					presenter.getDyCheck();
					return;
				// Case 1 has no break, so it falls into case 2. The progress bar is hidden after
				// every reply, whether it succeeded or not.
				case 1:
					DyCheckBean bean = (DyCheckBean) msg.obj;
					if (bean != null) {
						// Only code 200 fills the panel. Any other code shows the reply's own
						// message as a toast instead.
						if (bean.getCode() == 200) {
							dy_check_user_cl0.setVisibility(View.VISIBLE);
							((h_2) b.e(DyCheckActivity.this).m(bean.getImgurl()).e(R.drawable.err_1)).x(dy_user_round_img);
							dy_user_name.setText(bean.getName());
							dy_user_user.setText(bean.getUser());

							// Assumes `getData()` is non-null whenever the code is 200.
							tv_weight.setText(bean.getData().getSynthesize() + " " + bean.getData().getWeight());
							tv_index.setText(bean.getData().getIndex());
							tv_fans.setText(bean.getData().getFans());
							tv_clicklike.setText(bean.getData().getClicklike());
							tv_works.setText(bean.getData().getWorks());
							tv_introduction.setText(bean.getData().getIntroduction());
							tv_follow.setText(bean.getData().getFollow());
							tv_age.setText(bean.getData().getAge());
							tv_sex.setText(bean.getData().getSex());
							tv_school.setText(bean.getData().getSchool());
							tv_location.setText(bean.getData().getLocation());
							tv_score.setText(bean.getData().getScore());
							tv_flow.setText(bean.getData().getFlow());
							tv_label.setText(bean.getData().getLabel());
							tv_time.setText(bean.getData().getTime());
							tv_price.setText(bean.getData().getValuation());
						} else {
							f_2.c_2.a(DyCheckActivity.this, bean.getMsg());
						}
					} else {
						// A null reply shows a fixed empty-data notice.
						f_2.c_2.a(DyCheckActivity.this, "数据获取为空");
					}
				case 2:
					break;
				default:
					return;
			}
			dy_check_pb.setVisibility(View.GONE);
		}
	};

	@Override
	public int getLayoutId() {
		return R.layout.activity_dy_check;
	}

	@Override
	public void initView() {
		// Kept so `checkUser` can close the keyboard once a search starts.
		inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		String title = getIntent().getExtras().getString("title");
		var_toolbar.setTitle(title);
		var_toolbar.setTitleTextColor(getResources().getColor(R.color.white));
		var_toolbar.setNavigationIcon(R.drawable.dialog_ic);
		var_toolbar.setNavigationOnClickListener(new DyCheckNavigationClickListener(this));
		view_line.setVisibility(View.GONE);
		// The presenter is created in `initView`. The click and editor listeners set up in
		// `initData` rely on it existing.
		presenter = new DataPresenter(this);
	}

	@Override
	public void initData() {
		dy_check_user_url.setOnEditorActionListener(new DyCheckEditorActionListener(this));
	}

	@OnClick
	public void Clicks(View v) {
		if (v.getId() == R.id.dy_check_user_search) {
			checkUser();
		}
	}

	@Override
	public void onRequestStart() {

	}

	@Override
	public void onRequestFailed() {
		// A failure only hides the progress bar. No message is shown to the user.
		handler.sendEmptyMessage(2);
	}

	@Override
	public void onNoData(Object obj) {
	}

	@Override
	public void onDataLoaded(Object obj) {
		if (obj instanceof Map) {
			Map<?, ?> map = (Map<?, ?>) obj;
			// Only the "getDyCheck" key is handled.
			if (map.containsKey("getDyCheck")) {
				Message message = new Message();
				message.what = 1;
				message.obj = map.get("getDyCheck");
				handler.sendMessage(message);
			}
		}
	}

	/**
	 * The old result is hidden first, so an empty input or a failed search never leaves a previous
	 * profile on screen.
	 */
	public final void checkUser() {
		dy_check_user_cl0.setVisibility(View.GONE);
		String url = dy_check_user_url.getText().toString();
		// An empty link shows a toast and sends no request. The progress bar is never shown in
		// that case.
		if (url.equals("")) {
			f_2.c_2.a(this, "链接不能为空");
			return;
		}
		dy_check_pb.setVisibility(View.VISIBLE);
		// The keyboard is closed before the request so the result panel is not covered.
		inputMethodManager.hideSoftInputFromWindow(dy_check_user_url.getWindowToken(), 0);
		presenter.view.onRequestStart();
		HttpClient.getInstance();
		HttpClient.client.request("https://api.pearktrue.cn/api/dy/check.php?url=" + url, new DyCheckCallback(presenter));
	}


}
