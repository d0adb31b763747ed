/*
 * Encodes the text typed in md_et to Base64, or decodes it back, and shows the result in md_tv1;
 * the copy button passes non-empty output to ClipboardHelper.copyToClipboard. All three buttons
 * reach Clicks through the generated view binding, which tells them apart only by view id.
 */
package com.lorvodor.litotools.activity;

import android.util.Base64;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvodor.litotools.R;
import app.log.ClipboardHelper;
import com.lorvodor.litotools.base.BaseActivity;
import app.net.callback.BaseView;
import ui.listener.Base64CloseListener;

public class Base64Activity extends BaseActivity implements BaseView {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.md_et)
    public AppCompatEditText md_et;
    @BindView(R.id.md_tv1)
    public AppCompatTextView md_tv1;

    @OnClick({R.id.md_copy, R.id.md_encode, R.id.md_decode})
    public void Clicks(View view) {
        if (view.getId() == R.id.md_copy) {
            String content = md_tv1.getText().toString();
            if (!content.equals("")) {
                ClipboardHelper.copyToClipboard(this, content, "拷贝成功");
            }
        } else {
            if (view.getId() == R.id.md_encode) {
                String source = md_et.getText().toString();
                if (!source.equals("") && !source.equals("null")) {
                    // DEFAULT wraps output lines at 76 characters and ends with a newline, so
                    // "abc" (bytes 61 62 63) shows as YWJj followed by a line break.
                    md_tv1.setText(Base64.encodeToString(source.getBytes(), Base64.DEFAULT));
                    return;
                }
            } else if (view.getId() == R.id.md_decode) {
                String source = md_et.getText().toString();
                if (!source.equals("") && !source.equals("null")) {
                    String decode_str = null;
                    try {
                        // Malformed input makes decode throw IllegalArgumentException; the catch
                        // leaves decode_str null, and that null is what setText below receives.
                        byte[] result = Base64.decode(source, Base64.DEFAULT);
                        decode_str = new String(result);
                    } catch (Exception ignored) {
                    }
                    md_tv1.setText(decode_str);
                    return;
                }
            } else {
                return;
            }
            // Reached only when encode or decode got empty input or the literal text "null"; the
            // output is cleared so no stale result stays on screen, while a click from any other
            // id returned above without touching it.
            md_tv1.setText("");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_base64;
    }

    @Override
    public void initView() {
        // Requires the launching intent to carry extras with a "title" string.
        String title = getIntent().getExtras().getString("title");
        toolbar.setTitle(title);
        toolbar.setNavigationOnClickListener(new Base64CloseListener(this));
    }

    @Override
    public void initData() {
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(Object data) {

    }

    @Override
    public void showResult(Object data) {

    }

}
