/*
 * Takes a link typed into dy_check_user_url, sends it to a remote check endpoint and fills a
 * profile card with an avatar and stat fields from the returned bean. A check starts from the
 * search button through Clicks, from handler message 0, or from the editor action listener built
 * on this activity, and Clicks and message 0 both call checkUser. Results reaching showResult go
 * to the handler as message 1, and hideLoading posts message 2; both end by hiding the progress
 * bar. initView must run before checkUser, since it sets the input manager and presenter that
 * checkUser uses.
 */
package com.lorvodor.litotools.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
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

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.lorvodor.litotools.R;
import com.lorvodor.litotools.base.BaseActivity;
import com.lorvodor.litotools.bean.DyCheckBean;

import app.util.CommonUtils.CommonHelper;
import ui.listener.DyCheckSearchEditorListener;
import ui.listener.DyCheckCloseListener;
import app.net.callback.BaseView;
import app.net.callback.DataPresenter;
import app.net.callback.DyCheckCallback;
import app.net.callback.HttpClient;

import java.util.Map;

@SuppressLint("NonConstantResourceId")
public class DyCheckActivity extends BaseActivity implements BaseView {

	@BindView(R.id.toolbar)
	public Toolbar toolbar;
	@BindView(R.id.view_line)
	public View view_line;
	@BindView(R.id.dy_check_user_url)
	public AppCompatEditText dy_check_user_url;
	@BindView(R.id.dy_check_pb)
	public ProgressBar dy_check_pb;
	@BindView(R.id.dy_check_user_cl0)
	public ConstraintLayout dy_check_user_cl0;
	@BindView(R.id.dy_user_round_img)
	public ShapeableImageView dy_user_round_img;
	@BindView(R.id.dy_user_name)
	public AppCompatTextView dy_user_name;
	@BindView(R.id.dy_user_user)
	public AppCompatTextView dy_user_user;
	@BindView(R.id.tv_weight)
	public AppCompatTextView tv_weight;
	@BindView(R.id.tv_index)
	public AppCompatTextView tv_index;
	@BindView(R.id.tv_fans)
	public AppCompatTextView tv_fans;
	@BindView(R.id.tv_clicklike)
	public AppCompatTextView tv_clicklike;
	@BindView(R.id.tv_works)
	public AppCompatTextView tv_works;
	@BindView(R.id.tv_introduction)
	public AppCompatTextView tv_introduction;
	@BindView(R.id.tv_follow)
	public AppCompatTextView tv_follow;
	@BindView(R.id.tv_age)
	public AppCompatTextView tv_age;
	@BindView(R.id.tv_sex)
	public AppCompatTextView tv_sex;
	@BindView(R.id.tv_school)
	public AppCompatTextView tv_school;
	@BindView(R.id.tv_location)
	public AppCompatTextView tv_location;
	@BindView(R.id.tv_score)
	public AppCompatTextView tv_score;
	@BindView(R.id.tv_flow)
	public AppCompatTextView tv_flow;
	@BindView(R.id.tv_label)
	public AppCompatTextView tv_label;
	@BindView(R.id.tv_time)
	public AppCompatTextView tv_time;
	@BindView(R.id.tv_price)
	public AppCompatTextView tv_price;

	public DataPresenter presenter;
	/**
	 * Set in initView and used by checkUser to close the soft keyboard before the request.
	 */
	public InputMethodManager inputMethodManager;

	// 1: result received, 2: request failed
	@SuppressLint("HandlerLeak")
	public Handler handler = new Handler(Looper.myLooper()) {
		@SuppressLint("SetTextI18n")
		@Override
		public void handleMessage(@NonNull Message msg) {
			super.handleMessage(msg);
			// Case 0 returns right after checkUser and leaves the progress bar to it; unknown
			// codes also return without changes.
			switch (msg.what) {
				case 0:
					checkUser();
					return;
				case 1:
					DyCheckBean bean = (DyCheckBean) msg.obj;
					if (bean != null) {
						// Only code 200 fills the card; any other code shows the response's
						// message as a toast and leaves the card hidden.
						if (bean.getCode() == 200) {
							dy_check_user_cl0.setVisibility(View.VISIBLE);
							// If loading the image URL fails, Glide shows err_1 in the avatar
							// instead.
							Glide.with(DyCheckActivity.this).load(bean.getImgurl()).error(R.drawable.err_1).into(dy_user_round_img);
							dy_user_name.setText(bean.getName());
							dy_user_user.setText(bean.getUser());

							// Joins two values with one space, so synthesize A and weight B show
							// as A B.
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
							CommonHelper.showToast(DyCheckActivity.this, bean.getMsg());
						}
					} else {
						// A null bean only shows a fixed toast; the card stays hidden.
						CommonHelper.showToast(DyCheckActivity.this, "数据获取为空");
					}
				// Case 1 has no break and runs on into this case, so the progress bar is hidden
				// after the card is filled or a toast is shown.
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
		inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// Throws if the launching intent carries no extras.
		String title = getIntent().getExtras().getString("title");
		toolbar.setTitle(title);
		toolbar.setTitleTextColor(getResources().getColor(R.color.white));
		toolbar.setNavigationIcon(R.drawable.dialog_ic);
		toolbar.setNavigationOnClickListener(new DyCheckCloseListener(this));
		view_line.setVisibility(View.GONE);
		// The presenter is built here rather than in initData; checkUser reads it.
		presenter = new DataPresenter(this);
	}

	@Override
	public void initData() {
		dy_check_user_url.setOnEditorActionListener(new DyCheckSearchEditorListener(this));
	}

	/**
	 * The view binding wires only the search button to this method; the id check keeps any other
	 * view from starting a check.
	 */
	@OnClick
	public void Clicks(View v) {
		if (v.getId() == R.id.dy_check_user_search) {
			checkUser();
		}
	}

	@Override
	public void showLoading() {

	}

	@Override
	public void hideLoading() {
		// Posts message 2, which only hides the progress bar on the handler's looper.
		handler.sendEmptyMessage(2);
	}

	@Override
	public void showError(Object obj) {
	}

	@Override
	public void showResult(Object obj) {
		// Only a Map with the key getDyCheck is forwarded; other results are ignored.
		if (obj instanceof Map) {
			Map<?, ?> map = (Map<?, ?>) obj;
			if (map.containsKey("getDyCheck")) {
				Message message = new Message();
				message.what = 1;
				message.obj = map.get("getDyCheck");
				handler.sendMessage(message);
			}
		}
	}

	public final void checkUser() {
		// The card is hidden first, so an empty link, a non-200 code or a null bean never leaves
		// the previous user's data on screen.
		dy_check_user_cl0.setVisibility(View.GONE);
		String url = dy_check_user_url.getText().toString();
		// An empty field shows a toast and returns before the progress bar or request, so nothing
		// needs hiding afterwards.
		if (url.equals("")) {
			CommonHelper.showToast(this, "链接不能为空");
			return;
		}
		dy_check_pb.setVisibility(View.VISIBLE);
		// Closes the soft keyboard for the input's window; flag 0 adds no extra conditions.
		inputMethodManager.hideSoftInputFromWindow(dy_check_user_url.getWindowToken(), 0);
		presenter.view.showLoading();
		// Its return value is unused; the static client is read on the next line, so keep this
		// call first.
		HttpClient.getInstance();
		// Uri.encode keeps the link's own ? and & inside the url parameter; for example a&b is
		// sent as a%26b.
		HttpClient.client.getRequest("https://api.pearktrue.cn/api/dy/check.php?url=" + Uri.encode(url), new DyCheckCallback(presenter));
	}


}
