/*
 * Shows a daily film card. initData builds the presenter, shows the progress bar and starts a GET
 * request whose callback reports back through the presenter to showResult or showError. All view
 * work goes through messageHandler: message 1 shows the bar and message 2 hides it. Message 0
 * fills title, poster, director, genres, area, year, text, link and description from a
 * OneFilmBean, then falls through into case 2 to hide the bar. The toolbar title comes from the
 * launching intent's "title" extra.
 */
package com.lorvodor.litotools.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lorvodor.litotools.R;
import com.lorvodor.litotools.base.BaseActivity;
import com.lorvodor.litotools.bean.OneFilmBean;

import ui.listener.OneFilmCloseListener;
import app.net.callback.BaseView;
import app.net.callback.DataPresenter;
import app.net.callback.HttpClient;
import app.net.callback.OneFilmCallback;

import java.util.Map;

/**
 * @Name OneFilmActivity
 * @Package com.lorvodor.litotools.activity
 * @Description 每日一影页面
 */
@SuppressLint("NonConstantResourceId,SetTextI18n")
public class OneFilmActivity extends BaseActivity implements BaseView {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.view_line)
    public View view_line;
    @BindView(R.id.onefilm_pb)
    public ProgressBar onefilm_pb;
    @BindView(R.id.onefilm_mov_title)
    public AppCompatTextView onefilm_mov_title;
    @BindView(R.id.onefilm_poster_url)
    public AppCompatImageView onefilm_poster_url;
    @BindView(R.id.onefilm_mov_director)
    public AppCompatTextView onefilm_mov_director;
    @BindView(R.id.onefilm_mov_type)
    public AppCompatTextView onefilm_mov_type;
    @BindView(R.id.onefilm_mov_area)
    public AppCompatTextView onefilm_mov_area;
    @BindView(R.id.onefilm_mov_year)
    public AppCompatTextView onefilm_mov_year;
    @BindView(R.id.onefilm_mov_text)
    public AppCompatTextView onefilm_mov_text;
    @BindView(R.id.onefilm_mov_intro)
    public AppCompatTextView onefilm_mov_intro;
    @BindView(R.id.onefilm_mov_link)
    public AppCompatTextView onefilm_mov_link;

    /**
     * Created in initData before the request starts, so OneFilmCallback has a presenter to report
     * into.
     */
    public DataPresenter presenter;

    @Override
    public void initData() {
        presenter = new DataPresenter(this);
        // Posted before the request, so the progress bar is visible while the request runs.
        showLoading();
        HttpClient.getInstance().getRequest("https://api.oioweb.cn/api/common/OneFilm", new OneFilmCallback(presenter));
    }

    @Override
    public void showLoading() {
        // Queued as message 1 instead of touching the bar directly, so the change runs on the
        // handler's thread.
        messageHandler.sendEmptyMessage(1);
    }

    /**
     * The bar is hidden by messages 0 and 2 instead, so this method stays empty.
     */
    @Override
    public void hideLoading() {

    }

    /**
     * Bound to the constructing thread's looper, the main thread, so its cases may update views.
     */
    public Handler messageHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    OneFilmBean oneFilmBean = (OneFilmBean) msg.obj;
                    // A null bean or a code other than 200 leaves the fields untouched, but
                    // control still falls through and hides the bar.
                    if (oneFilmBean != null) {
                        if (oneFilmBean.getCode() == 200) {
                            // Wraps the title in book-title marks, e.g. "Up" becomes 《Up》.
                            onefilm_mov_title.setText(new StringBuilder("《")
                                    .append(oneFilmBean.getResult().getMov_title())
                                    .append("》")
                                    .toString());
                            // Glide loads the poster URL asynchronously into the image view, tied
                            // to this activity's lifecycle.
                            Glide.with(OneFilmActivity.this).
                                    load(oneFilmBean.getResult().getPoster_url()).
                                    into(onefilm_poster_url);
                            onefilm_mov_director.setText("" + oneFilmBean.getResult().getMov_director());
                            StringBuilder movieType = new StringBuilder();
                            // Joins genres with a full-width comma and no trailing separator:
                            // ["Drama","Crime"] gives "Drama，Crime", and an empty list gives an
                            // empty string.
                            for (int i = 0; i < oneFilmBean.getResult().getMov_type().size(); i++) {
                                movieType.append(oneFilmBean.getResult().getMov_type().get(i));
                                if (i != (oneFilmBean.getResult().getMov_type().size() - 1)) {
                                    movieType.append("，");
                                }
                            }
                            onefilm_mov_type.setText(movieType.toString());
                            onefilm_mov_area.setText("" + oneFilmBean.getResult().getMov_area());
                            onefilm_mov_year.setText("" + oneFilmBean.getResult().getMov_year());
                            onefilm_mov_text.setText("" + oneFilmBean.getResult().getMov_text());
                            onefilm_mov_link.setText("" + oneFilmBean.getResult().getMov_link());
                            // Prefixes the intro with a film-description label; the appended empty
                            // string adds nothing.
                            onefilm_mov_intro.setText(new StringBuilder("电影描述：")
                                    .append(oneFilmBean.getResult().getMov_intro())
                                    .append("")
                                    .toString());
                        }
                    }
                // Case 0 has no break, so every reply continues here and hides the bar; showError
                // also lands here.
                case 2:
                    onefilm_pb.setVisibility(View.GONE);
                    break;
                case 1:
                    onefilm_pb.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void showResult(Object object) {
        // Only a Map holding "getOneFilm" is handled; its value becomes message 0's object.
        if (object instanceof Map) {
            Map map = (Map) object;
            if (map.containsKey("getOneFilm")) {
                Message msg = new Message();
                msg.what = 0;
                msg.obj = map.get("getOneFilm");
                messageHandler.sendMessage(msg);
            }
        }
    }

    @Override
    public void showError(Object error) {
        // A failed request only hides the progress bar, and the fields keep their layout defaults.
        messageHandler.sendEmptyMessage(2);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_onefilm;
    }

    @Override
    public void initView() {
        // Requires the launching intent to carry extras with a "title" string, which becomes the
        // toolbar title.
        Bundle extras = getIntent().getExtras();
        String title = extras.getString("title");
        toolbar.setTitle(title);
        // Uses a white title and a white back arrow, and hides view_line for this screen.
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        toolbar.setNavigationIcon(R.drawable.share_arrow_left_white);
        toolbar.setNavigationOnClickListener(new OneFilmCloseListener(this));
        view_line.setVisibility(View.GONE);
    }
}
