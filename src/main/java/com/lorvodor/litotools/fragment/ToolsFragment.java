/*
 * Shows a set of tool entries and a subtitle fetched through DataPresenter. initView creates the
 * presenter once. initData then posts message 0, and the handler calls presenter.loadShiCi. The
 * answer arrives in showResult, which wraps the bean in message 1 so the handler can set or hide
 * sub_title. Loading state is broadcast as LoadingEvent objects on the default EventBus. Taps on
 * three file-related entries open a permission dialog tagged with a position for
 * ToolsPdfClickListener, and every other entry opens its activity through openTool with a title in
 * the bundle.
 */
package com.lorvodor.litotools.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvodor.litotools.App;
import com.lorvodor.litotools.R;
import com.lorvodor.litotools.activity.AlipayYyActivity;
import com.lorvodor.litotools.activity.BaiduRsActivity;
import com.lorvodor.litotools.activity.Base64Activity;
import com.lorvodor.litotools.activity.BingWallpaperActivity;
import com.lorvodor.litotools.activity.CertCommendActivity;
import com.lorvodor.litotools.activity.DictionaryActivity;
import com.lorvodor.litotools.activity.DyCheckActivity;
import com.lorvodor.litotools.activity.HistoryTodayActivity;
import com.lorvodor.litotools.activity.IntegralActivity;
import com.lorvodor.litotools.activity.MD5Activity;
import com.lorvodor.litotools.activity.OneFilmActivity;
import com.lorvodor.litotools.activity.RubbishActivity;
import com.lorvodor.litotools.activity.TranslateActivity;
import com.lorvodor.litotools.activity.UTFActivity;
import com.lorvodor.litotools.activity.YLHIntegralActivity;
import com.lorvodor.litotools.activity.ZhActivity;
import com.lorvodor.litotools.base.BaseActivity;
import com.lorvodor.litotools.base.BaseFragment;
import com.lorvodor.litotools.bean.ShiCiBean;

import app.util.CommonUtils;
import core.app.main.event.LoadingEvent;
import app.menu.ToolsPdfClickListener;
import app.net.callback.DataPresenter;
import app.net.callback.BaseView;

import app.log.PermissionHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

/**
 * Clicks switches over R.id values, which lint flags as non-constant in library modules.
 */
@SuppressLint("NonConstantResourceId")
public class ToolsFragment extends BaseFragment implements BaseView {

    @BindView(R.id.sub_title)
    public AppCompatTextView sub_title;
    /**
     * Created in initView and reused afterwards. The handler's message 0 dereferences it, so
     * initView must have run before initData posts that message.
     */
    public DataPresenter presenter;
    /**
     * Runs on the looper of the constructing thread, so sub_title is changed on that thread even
     * when showResult is called from elsewhere.
     */
    public final Handler messageHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Only starts the request; the result comes back later through showResult, not
                    // here.
                    presenter.loadShiCi();
                    break;
                case 1:
                    // Show only the first sentence of the received text
                    ShiCiBean shiCiBean = (ShiCiBean) msg.obj;
                    // A null bean hides the subtitle, while a bean with a null or empty message
                    // leaves it visible with its current text.
                    if (shiCiBean != null) {
                        String vso = shiCiBean.getMsg();
                        if (vso != null && !vso.equals("")) {
                            // split keeps the text before the first ideographic full stop:
                            // "Hello。World。" becomes "Hello", and a message with no full stop is
                            // shown whole.
                            sub_title.setText(shiCiBean.getMsg().split("。")[0]);
                        }
                    } else {
                        sub_title.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    };

    @OnClick({
            R.id.dif_file_dir,
            R.id.dif_file_rs,
            R.id.tools_utf8,
            R.id.tools_md5,
            R.id.tools_base64,
            R.id.tools_zh,
            R.id.tools_dictionary,
            R.id.tools_translate,
            R.id.tools_cert,
            R.id.tools_rubbish,
            R.id.tools_one_film,
            R.id.tools_integral,
            R.id.tools_zgyl,
            R.id.tools_history_today,
            R.id.tools_bing,
            R.id.tools_baidu_rs,
            R.id.tools_dy,
            R.id.tools_alipay_yy,
            R.id.tools_pdf_to_pic})
    public void Clicks(View view) {
        // Every id in the @OnClick list has a case below; any other id matches none and does
        // nothing.
        switch (view.getId()) {
            case R.id.dif_file_dir: {
                // The three file-related entries share one dialog and differ only in the position
                // (2, 1 or 0) that ToolsPdfClickListener receives.
                showPermissionDialog(2);
            }
            break;
            case R.id.dif_file_rs: {
                showPermissionDialog(1);
            }
            break;
            case R.id.tools_pdf_to_pic: {
                showPermissionDialog(0);
            }
            break;
            case R.id.tools_translate: {
                // The title string becomes the "title" extra of the opened activity.
                openTool("翻译", TranslateActivity.class);
            }
            break;
            case R.id.tools_dictionary: {
                openTool("汉语词典", DictionaryActivity.class);
            }
            break;
            case R.id.tools_zh: {
                openTool("简繁转换工具", ZhActivity.class);
            }
            break;
            case R.id.tools_base64: {
                openTool("Base64编码", Base64Activity.class);
            }
            break;
            case R.id.tools_md5: {
                openTool("Md5加密", MD5Activity.class);
            }
            break;
            case R.id.tools_utf8: {
                openTool("UTF-8编码", UTFActivity.class);
            }
            break;
            case R.id.tools_baidu_rs: {
                openTool("百度热搜", BaiduRsActivity.class);
            }
            break;
            case R.id.tools_dy: {
                openTool("抖音权重查询", DyCheckActivity.class);
            }
            break;
            case R.id.tools_bing: {
                openTool("必应壁纸", BingWallpaperActivity.class);
            }
            break;
            case R.id.tools_cert: {
                openTool("奖状生成器", CertCommendActivity.class);
            }
            break;
            case R.id.tools_rubbish: {
                openTool("垃圾分类查询", RubbishActivity.class);
            }
            break;
            case R.id.tools_history_today: {
                openTool("历史上的今天", HistoryTodayActivity.class);
            }
            break;
            case R.id.tools_one_film: {
                openTool("每日推荐一部电影", OneFilmActivity.class);
            }
            break;
            case R.id.tools_integral: {
                openTool("穿山甲获取积分", IntegralActivity.class);
            }
            break;
            case R.id.tools_zgyl: {
                // CommonHelper is initialized with the application context on every tap of this
                // entry, right before its activity opens.
                CommonUtils.CommonHelper.init(App.appContext, "YOUR_APP_ID", 1);
                openTool("优量汇积分获取", YLHIntegralActivity.class);
            }
            break;
            case R.id.tools_alipay_yy: {
                openTool("支付宝到账语音生成", AlipayYyActivity.class);
            }
            break;
        }
    }

    /**
     * Like MineFragment, it replaces the static PermissionHelper.resultListener before showing the
     * dialog, so the most recent caller receives the result.
     */
    public final void showPermissionDialog(int pos) {
        // The dialog reports the user's choice to this listener
        PermissionHelper.resultListener = new ToolsPdfClickListener(this, pos);
        PermissionHelper.getInstance().showPermissionDialog(getContext(),
                "1\u3001\u8bbe\u5907\u4fe1\u606f\n\u83b7\u53d6\u8bbe\u5907\u76f8\u5173\u4fe1\u606f\uff0c\u4fbf\u4e8e\u66f4\u597d\u7684\u63d0\u4f9b\u4e2a\u6027\u5316\u670d\u52a1;\n\n2\u3001\u5b58\u50a8\u6743\u9650\n\u83b7\u53d6\u5b58\u50a8\u6743\u9650\uff0c\u8bbf\u95ee\u7167\u7247\u548c\u6587\u4ef6\uff0c\u7528\u4e8e\u672c\u5730\u6587\u4ef6\u4fdd\u5b58\u7b49\u529f\u80fd;",
                PermissionHelper.getPermissions());
    }

    /**
     * Accepts only BaseActivity subclasses. The title goes under the "title" key, and launch is
     * given the application context.
     */
    public final void openTool(String title, Class<? extends BaseActivity> tar) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        launch(App.appContext, tar, bundle);
    }

    @Override
    public void showLoading() {
        // Posts a loading-on event when a request starts; hideLoading posts the matching off
        // event.
        EventBus.getDefault().post(new LoadingEvent(true));
    }

    @Override
    public void hideLoading() {
        // Paired with showLoading, so subscribers see false when the request ends.
        EventBus.getDefault().post(new LoadingEvent(false));
    }

    @Override
    public void initView() {
        // Logs at error level with an empty tag each time the view is set up.
        Log.e("", "初始化view");
        // The null check keeps one presenter across repeated initView calls, such as when the view
        // is recreated.
        if (presenter == null) {
            presenter = new DataPresenter(this);
        }
    }

    @Override
    public void showError(Object data) {

    }

    @Override
    public void showResult(Object data) {
        // Results that are not a Map, or that lack the "getShiCi" key, are ignored.
        if (data instanceof Map) {
            // Unchecked cast; only containsKey and get are used, so the map's value types are
            // never checked here.
            Map<String, Object> map = (Map<String, Object>) data;
            if (map.containsKey("getShiCi")) {
                // The bean goes through the handler instead of touching sub_title directly, so the
                // view update runs on the handler's looper.
                Message message = new Message();
                message.what = 1;
                message.obj = map.get("getShiCi");
                messageHandler.sendMessage(message);
            }
        }
    }

    @Override
    public int getLayoutId() {
        // The layout inflated for this fragment, which the binding class expects to contain
        // sub_title, home_rl and every tool id.
        return R.layout.tools_layout;
    }

    @Override
    public void initData() {
        // Starts the subtitle request through the handler, as HomeFragment does.
        messageHandler.sendEmptyMessage(0);
    }

}
