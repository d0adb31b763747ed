/*
 * Looks up the text typed into dictionary_txt on a remote dictionary endpoint and shows the first
 * entry's pinyin, radicals, stroke count and explanation. Every edit hides the result panel, and
 * each non-empty text calls queryDictionary, which posts message 0 to show the progress bar and
 * sends a GET request with a callback built on the presenter. Results reaching showResult go to
 * the handler as message 2 and errors reaching showError as message 1, so all view changes run on
 * the handler's looper.
 */
package com.lorvodor.litotools.activity;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.lorvodor.litotools.R;
import com.lorvodor.litotools.base.BaseActivity;
import com.lorvodor.litotools.bean.DictionaryBean;

import ui.listener.DictionarySearchEditorListener;
import ui.listener.DictionaryCloseListener;
import app.net.callback.BaseView;
import app.net.callback.DataPresenter;
import app.net.callback.DictionaryCallback;
import app.net.callback.HttpClient;

import java.util.Map;

@SuppressLint("NonConstantResourceId,SetTextI18n")
public class DictionaryActivity extends BaseActivity implements BaseView {

	
	/**
	 * Message code for the loading state; it matches case 0 in the handler.
	 */
	public static final int MSG_LOADING = 0x0;
	@BindView(R.id.toolbar)
	public Toolbar toolbar;
	@BindView(R.id.view_line)
	public View view_line;
	@BindView(R.id.dictionary_txt)
	public AppCompatEditText dictionary_txt;
	@BindView(R.id.dictionary_pb)
	public ProgressBar dictionary_pb;
	@BindView(R.id.dictionary_pinyin)
	public AppCompatTextView dictionary_pinyin;
	@BindView(R.id.dictionary_radicals)
	public AppCompatTextView dictionary_radicals;
	@BindView(R.id.dictionary_strokes)
	public AppCompatTextView dictionary_strokes;
	@BindView(R.id.dictionary_cl1)
	public ConstraintLayout dictionary_cl1;
	@BindView(R.id.dictionary_explanation)
	public AppCompatTextView dictionary_explanation;
	
	/**
	 * Created in initData and read by queryDictionary, so no query can run before initData.
	 */
	public DataPresenter presenter;
	
	// 0: loading, 1: no result, 2: result received
	@SuppressLint("HandlerLeak")
	public final Handler handler = new Handler(Looper.myLooper()) {
		@Override
		public void handleMessage(@NonNull Message msg) {
			super.handleMessage(msg);
			// Cases 1 and 2 break out to hide the progress bar at the end; case 0 and unknown
			// codes return early and leave it as it is.
			switch (msg.what) {
				case 0:
					dictionary_pb.setVisibility(View.VISIBLE);
					return;
				case 1:
					dictionary_cl1.setVisibility(View.GONE);
					break;
				case 2:
					DictionaryBean bean = (DictionaryBean) msg.obj;
					// Only a response with code 1 and at least one entry fills the panel;
					// otherwise the panel stays hidden as the text watcher left it, and the
					// progress bar is still hidden below.
					if (bean != null && bean.getCode() == 1 && bean.getData() != null && bean.getData().size() > 0) {
						dictionary_cl1.setVisibility(View.VISIBLE);
						
						// Only the first entry is shown, even when the list holds more.
						dictionary_pinyin.setText(bean.getData().get(0).getPinyin());
						dictionary_radicals.setText(bean.getData().get(0).getRadicals());
						// The string concatenation turns the stroke value into a String, so
						// setText shows it as text and never reads it as a resource id.
						dictionary_strokes.setText(bean.getData().get(0).getStrokes() + "");
						dictionary_explanation.setText(bean.getData().get(0).getExplanation());
					}
					break;
				default:
					return;
			}
			dictionary_pb.setVisibility(View.GONE);
		}
	};
	
	@Override
	public int getLayoutId() {
		return R.layout.activity_dictionary;
	}
	
	@Override
	public void initData() {
		presenter = new DataPresenter(this);
		dictionary_txt.setOnEditorActionListener(new DictionarySearchEditorListener(this));
		// beforeTextChanged hides the result panel on every edit, so an old result is not shown
		// beside new text.
		dictionary_txt.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				dictionary_cl1.setVisibility(View.GONE);
			}
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// Clearing the field sends no request and leaves the panel hidden; any other text,
				// even one character, starts a new query on each edit.
				if (!s.toString().equals("")) {
					queryDictionary(s.toString());
				}
			}
		});
	}
	
	@Override
	public void initView() {
		// The launching intent must carry extras; if getExtras() returns null this line throws.
		String title = getIntent().getExtras().getString("title");
		toolbar.setTitle(title);
		toolbar.setTitleTextColor(getResources().getColor(R.color.white));
		toolbar.setNavigationIcon(R.drawable.dialog_ic);
		toolbar.setNavigationOnClickListener(new DictionaryCloseListener(this));
		view_line.setVisibility(View.GONE);
		dictionary_txt.requestFocus();
	}
	
	public void Clicks(View v){}
	@Override
	public void showLoading() {}
	
	@Override
	public void hideLoading() {}
	
	@Override
	public void showError(Object obj) {
		// Any error hides the result panel and then the progress bar, through case 1 of the
		// handler.
		handler.sendEmptyMessage(1);
	}
	
	@Override
	public void showResult(Object obj) {
		// Only a Map holding the key getDictionary is handled; other results are dropped and the
		// progress bar stays visible.
		if (obj instanceof Map) {
			Map<?, ?> map = (Map<?, ?>) obj;
			if (map.containsKey("getDictionary")) {
				Message message = new Message();
				message.what = 2;
				message.obj = map.get("getDictionary");
				handler.sendMessage(message);
			}
		}
	}
	
	public final void queryDictionary(String text) {
		// Message 0 only shows the progress bar; it is hidden again when message 1 or 2 arrives.
		handler.sendEmptyMessage(MSG_LOADING);
		presenter.view.showLoading();
		// The returned instance is discarded and the static HttpClient.client field is read on the
		// next line, so keep this call before that read.
		HttpClient.getInstance();
		// Uri.encode percent-encodes the text so spaces or & stay inside the content parameter;
		// for example a b is sent as a%20b.
		String url = "https://www.mxnzp.com/api/convert/dictionary?app_id=YOUR_APP_ID&app_secret=YOUR_APP_SECRET&content=" + Uri.encode(text);
		HttpClient.client.getRequest(url, new DictionaryCallback(presenter));
	}
}
