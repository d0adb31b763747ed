/*
 * Shows a scrolling LED-style caption whose text, speed and text size come from an edit box and
 * two seek bars. initView sets the title from the launching intent and an opening caption at the
 * default speed. initData attaches listeners that push each new value into the MarqueeText. The
 * start button launches the marquee's scrolling thread unless one is already running. The speed
 * and textSize fields hold the latest slider values, so edited text is redrawn with them.
 */
package com.lorvodor.litotools.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvodor.litotools.R;
import com.lorvodor.litotools.base.BaseActivity;
import com.lorvodor.litotools.widgets.MarqueeText;

import ui.listener.LEDBackListener;
import app.net.callback.BaseView;

/**
 * LED字幕工具箱
 */
@SuppressLint({"NonConstantResourceId","SetTextI18n","UseCompatLoadingForDrawables"})
public class LEDCaptionsActivity extends BaseActivity implements BaseView {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.led_tv)
    public MarqueeText led_tv;
    @BindView(R.id.led_txt)
    public AppCompatEditText led_txt;
    @BindView(R.id.led_roll_sb)
    public AppCompatSeekBar led_roll_sb;
    @BindView(R.id.led_size_sb)
    public AppCompatSeekBar led_size_sb;

    // Latest scroll speed and text size, starting at 50 and 60 and overwritten by the seek bars;
    // both are passed straight to MarqueeText.
    public int speed = 50;
    public int textSize = 60;

    @OnClick({R.id.led_start})
    public void Clicks(View view) {
        if (view.getId() == R.id.led_start) {
            led_tv.requestFocus();
            // 滚动线程未运行时重新启动
            if (led_tv.marqueeThread == null || !led_tv.marqueeThread.running) {
                // A new thread is built only when there is none or the last one has stopped
                // running, so repeated taps do not start scrollers side by side. The thread is an
                // inner class of this MarqueeText instance and gets that view's handler.
                led_tv.marqueeThread = led_tv.new MarqueeThread(led_tv.handler);
                led_tv.marqueeThread.start();
            }
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showResult(Object object) {
    }

    @Override
    public void showError(Object object) {
    }

    @Override
    public void initData() {
        //输入内容监听
        led_txt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Speed and size are set again after every edit so the new text keeps the current
                // slider settings. textSize 60 is not applied until the first edit or size-slider
                // move, because initView sets only the speed.
                led_tv.setText(s.toString() + "");
                led_tv.setSpeed(speed);
                led_tv.setTextSize(textSize);
            }
        });

        //进度条数据监听
        led_roll_sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The raw progress value becomes the speed, so the seek bar's range sets the range
                // of speeds.
                speed = seekBar.getProgress();
                led_tv.setSpeed(speed);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        led_size_sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                textSize = seekBar.getProgress();
                led_tv.setTextSize(textSize);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_led_captions;
    }

    @Override
    public void initView() {
        //初始化标题以及其他
        String title = getIntent().getExtras().getString("title");
        toolbar.setTitle(title);
        toolbar.setNavigationOnClickListener(new LEDBackListener(this));
        // String resource for the starting caption text.
        String temp = getResources().getString(R.string.led_caption);
        led_tv.setText(temp);
        led_tv.setSpeed(speed);
    }

    //----------------------------------------------
    private final Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    break;
            }
        }
    };

    //----------------------------------------------
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
