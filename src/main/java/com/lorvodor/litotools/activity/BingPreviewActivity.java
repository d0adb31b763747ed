/*
 * Shows one wallpaper full screen: initView reads the title and image path from the launching
 * intent, and initData posts a message whose handler loads the image with Glide into
 * bing_preview_iv. The save button and the toolbar back arrow each hand this activity to a
 * listener object.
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
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorvodor.litotools.R;
import com.lorvodor.litotools.base.BaseActivity;
import ui.listener.BingPreviewCloseListener;
import ui.listener.BingPreviewSaveClickListener;

@SuppressLint("NonConstantResourceId")
public class BingPreviewActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.view_line)
    public View view_line;
    @BindView(R.id.bing_preview_iv)
    public AppCompatImageView bing_preview_iv;
    @BindView(R.id.bing_preview_floating)
    public FloatingActionButton bing_preview_floating;
    @BindView(R.id.bing_pb_view)
    public ProgressBar bing_pb_view;

    public final static int defaultCode = 0;
    public String url = "";
    /**
     * Bound to the looper of the thread creating the activity, so the Glide load runs there;
     * handleMessage ignores msg.what and reads the url field only when the message is handled.
     */
    public final Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // The path from the intent is relative: a path of /a.jpg becomes the site origin
            // followed by /a.jpg.
            String img_url = "https://bing.com" + url;
            Glide.with(BingPreviewActivity.this).load(img_url).into(bing_preview_iv);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_bing_preview;
    }

    @Override
    public void initView() {
        // Extras must be present; the url read here is the path the handler later prefixes.
        Bundle bundle = getIntent().getExtras();
        String wallpaper_title = bundle.getString("title");
        url = bundle.getString("url");
        toolbar.setTitle(wallpaper_title);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        toolbar.setNavigationIcon(R.drawable.base_back);
        view_line.setVisibility(View.GONE);
        toolbar.setNavigationOnClickListener(new BingPreviewCloseListener(this));
        bing_preview_floating.setOnClickListener(new BingPreviewSaveClickListener(this));
    }

    @Override
    public void initData() {
        handler.sendEmptyMessage(defaultCode);
    }

}
