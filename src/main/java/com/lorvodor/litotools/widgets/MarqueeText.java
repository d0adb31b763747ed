package com.lorvodor.litotools.widgets;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * LED caption: a single-line text that scrolls right to left while its MarqueeThread runs, and
 * comes back in from the right edge once it has left the view.
 */
public class MarqueeText extends AppCompatTextView {

    public int speed;
    public float offset;
    public MarqueeThread marqueeThread;

    // Each tick moves the text speed/20 px to the left
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            offset += speed / 20f;
            if (offset > getPaint().measureText(getText().toString())) {
                offset = -getWidth();
            }
            scrollTo((int) offset, 0);
        }
    };

    public MarqueeText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (marqueeThread != null) {
            marqueeThread.running = false;
        }
    }

    public class MarqueeThread extends Thread {
        public volatile boolean running = true;
        private final Handler handler;

        public MarqueeThread(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            while (running) {
                handler.sendEmptyMessage(0);
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    running = false;
                }
            }
        }
    }
}
