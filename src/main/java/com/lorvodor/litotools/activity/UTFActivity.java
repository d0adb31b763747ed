/*
 * Three buttons share one Clicks handler that branches on the clicked view's id. The copy button
 * reads the output view, while encode and decode read md_et and write their result back to md_tv1.
 * initView titles the toolbar from the launching intent.
 */
package com.lorvodor.litotools.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvodor.litotools.R;
import app.log.ClipboardHelper;
import com.lorvodor.litotools.base.BaseActivity;
import ui.listener.UtfCloseListener;

import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * Encodes the edit-text contents as UTF-8 percent escapes or decodes them back, with a copy button
 * for the output.
 */
public class UTFActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.md_et)
    public AppCompatEditText md_et;
    @BindView(R.id.md_tv1)
    public AppCompatTextView md_tv1;

    @OnClick({R.id.md_copy, R.id.md_encode, R.id.md_decode})
    public void Clicks(View view) {
        // The input is read before branching, even for the copy button, which does not use it.
        String source = md_et.getText().toString();
        if (view.getId() == R.id.md_copy) {
            String content = md_tv1.getText().toString();
            // An empty output skips the clipboard call entirely.
            if (!content.equals("")) {
                ClipboardHelper.copyToClipboard(this, content, "拷贝成功");
            }
        } else if (source.equals("")) {
            // Empty input clears the output instead of running the codec.
            md_tv1.setText("");
        } else {
            String result = "";
            try {
                // Any id other than md_encode decodes. Encoding "a b&" gives "a+b%26", because
                // URLEncoder writes a space as "+", and decoding "a+b%26" restores "a b&".
                result = view.getId() == R.id.md_encode ? URLEncoder.encode(source, "UTF-8") : URLDecoder.decode(source, "UTF-8");
            } catch (Exception ignored) {
                // A malformed escape leaves the output empty
            }
            md_tv1.setText(result);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_utf;
    }

    @Override
    public void initView() {
        // The intent must carry extras; if getExtras returns null, this line throws
        // NullPointerException.
        String title = getIntent().getExtras().getString("title");
        toolbar.setTitle(title);
        toolbar.setNavigationOnClickListener(new UtfCloseListener(this));
    }

    @Override
    public void initData() {
    }
}
