/*
 * Shows a three-column grid of voice tiles and plays the audio fetched for a selection. initData
 * rebuilds items, creates the presenter and wires the grid adapter and its click listener. Results
 * reach showResult, which forwards the "getGenShiNiMpaCtAudio" entry to handler as message 1, and
 * hideLoading sends message 2. The handler runs on the main looper, so the player and the progress
 * bar are changed there, and mediaPlayer is the single player that the handler replaces and
 * onDestroy releases.
 */
package com.lorvodor.litotools.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvodor.litotools.R;
import com.lorvodor.litotools.adapter.GenShiNiMpaCtAudioAdapter;
import com.lorvodor.litotools.base.BaseActivity;
import com.lorvodor.litotools.bean.GenShiNiMpaCtAudioBean;
import com.lorvodor.litotools.bean.GenShiNiMpaCtAudioItemBean;

import app.util.StringUtils;
import app.util.CommonUtils.CommonHelper;
import ui.listener.GenShiCloseListener;
import app.net.callback.DataPresenter;
import app.net.callback.BaseView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SuppressLint("NonConstantResourceId")
public class GenShiNiMpaCtAudioActivity extends BaseActivity implements BaseView {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.view_line)
    public View view_line;

    @BindView(R.id.ysvideo_price)
    public AppCompatEditText ysvideo_price;

    @BindView(R.id.ysvideo_rlv)
    public RecyclerView ysvideo_rlv;

    @BindView(R.id.ysvideo_pb)
    public ProgressBar ysvideo_pb;

    /**
     * Tile data rebuilt from scratch by initData; the adapter is constructed with this list.
     */
    public List<GenShiNiMpaCtAudioItemBean> items = new ArrayList<>();

    public DataPresenter presenter;

    public GenShiNiMpaCtAudioAdapter adapter;

    /**
     * Only one player exists at a time: a new successful result releases the previous one before
     * creating its replacement, and onDestroy releases the last one.
     */
    public MediaPlayer mediaPlayer;

    /**
     * Set back to true whenever message 1 or message 2 is handled, whatever the result was.
     */
    public boolean ready = true;

    /**
     * Bound to the looper of the thread that creates the activity, which is the main thread, so
     * messages sent from showResult or hideLoading are handled there and may touch views and the
     * player.
     */
    public final Handler handler = new Handler(Looper.myLooper()) {

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            // 0 shows the progress bar, 1 handles a fetched audio result, and 2 only ends loading.
            switch(msg.what) {
                case 0:
                    ysvideo_pb.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    GenShiNiMpaCtAudioBean audioBean = (GenShiNiMpaCtAudioBean) msg.obj;
                    if (audioBean != null) {
                        // 200 is the success code: the server message is shown and the returned
                        // URL is streamed; any other code only shows the message.
                        if (audioBean.getCode() == 200) {
                            CommonHelper.showToast(GenShiNiMpaCtAudioActivity.this, audioBean.getMsg());
                            Uri myUri = Uri.parse(audioBean.getAudiourl());
                            // Releasing the old player first stops a previous clip from playing on
                            // and frees its resources before the new one is built.
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            // The remote stream is prepared off the main thread; it starts once prepared.
                            mediaPlayer = new MediaPlayer();
                            try {
                                mediaPlayer.setDataSource(GenShiNiMpaCtAudioActivity.this, myUri);
                                mediaPlayer.setOnPreparedListener(MediaPlayer::start);
                                mediaPlayer.prepareAsync();
                            } catch (IOException | IllegalArgumentException | SecurityException e) {
                                // A bad URL or an unreadable source leaves the new player
                                // unprepared, so nothing plays, but loading is still ended below.
                                e.printStackTrace();
                            }
                        } else {
                            CommonHelper.showToast(GenShiNiMpaCtAudioActivity.this, audioBean.getMsg());
                        }
                    }
                    // Runs for a null bean too, so the screen always leaves the loading state
                    // after message 1.
                    ready = true;
                    ysvideo_pb.setVisibility(View.GONE);
                    break;
                case 2:
                    ready = true;
                    ysvideo_pb.setVisibility(View.GONE);
                    break;
            }

        }

    };

    @OnClick
    public void Clicks(View view) {
        // Only the clear button is bound to this method; any other id does nothing.
        if (view.getId() == R.id.ysvideo_clear) {
            if (!ysvideo_price.getText().toString().equals("")) {
                ysvideo_price.setText("");
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_genshin_audio;
    }

    @Override
    public void initData() {
        // 清空数据集合
        if (items.size() > 0) {
            // Clearing first keeps a repeated initData call from appending a second set of tiles.
            items.clear();
        }
        // 传入数据
        GenShiNiMpaCtAudioItemBean bean = new GenShiNiMpaCtAudioItemBean();
        bean.setId(0);
        bean.setName("空");
        bean.setSrc(2131165797);
        // 每次调用把上一项加入集合，并返回新建的下一项
        bean = StringUtils.addAndCreate(items, bean, 1, "荧", 2131165811);
        bean = StringUtils.addAndCreate(items, bean, 2, "派蒙", 2131165813);
        bean = StringUtils.addAndCreate(items, bean, 3, "纳西妲", 2131165804);
        bean = StringUtils.addAndCreate(items, bean, 4, "阿贝多", 2131165788);
        bean = StringUtils.addAndCreate(items, bean, 5, "温迪", 2131165809);
        bean = StringUtils.addAndCreate(items, bean, 6, "枫原万叶", 2131165795);
        bean = StringUtils.addAndCreate(items, bean, 7, "钟离", 2131165812);
        bean = StringUtils.addAndCreate(items, bean, 8, "荒泷一斗", 2131165796);
        bean = StringUtils.addAndCreate(items, bean, 9, "八重神子", 2131165792);
        bean = StringUtils.addAndCreate(items, bean, 10, "艾尔海森", 2131165789);
        bean = StringUtils.addAndCreate(items, bean, 11, "提纳里", 2131165808);
        bean = StringUtils.addAndCreate(items, bean, 12, "迪希雅", 2131165794);
        bean = StringUtils.addAndCreate(items, bean, 13, "卡维", 2131165798);
        bean = StringUtils.addAndCreate(items, bean, 14, "宵宫", 2131165810);
        bean = StringUtils.addAndCreate(items, bean, 15, "莱依拉", 2131165801);
        bean = StringUtils.addAndCreate(items, bean, 16, "赛诺", 2131165806);
        bean = StringUtils.addAndCreate(items, bean, 17, "诺艾尔", 2131165790);
        bean = StringUtils.addAndCreate(items, bean, 18, "托马", 2131165807);
        bean = StringUtils.addAndCreate(items, bean, 19, "凝光", 2131165800);
        bean = StringUtils.addAndCreate(items, bean, 20, "莫娜", 2131165803);
        bean = StringUtils.addAndCreate(items, bean, 21, "北斗", 2131165793);
        bean = StringUtils.addAndCreate(items, bean, 22, "神里绫华", 2131165805);
        bean = StringUtils.addAndCreate(items, bean, 23, "雷电将军", 2131165799);
        bean = StringUtils.addAndCreate(items, bean, 24, "芭芭拉", 2131165791);
        bean = StringUtils.addAndCreate(items, bean, 25, "鹿野院", 2131165802);
        items.add(bean);

        // 创建Presenter
        presenter = new DataPresenter(this);

        // 生成RecyclerView控件显示格式
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        ysvideo_rlv.setLayoutManager(layoutManager);
        // 建立Adapter适配器对象并传入参数
        adapter = new GenShiNiMpaCtAudioAdapter(this, items);
        ysvideo_rlv.setAdapter(adapter);
        // 接口回调
        adapter.itemClickListener = new GenShiNiMpaCtAudioAdapterListener(this);
    }

    @Override
    public void initView() {
        // 获得软键盘服务对象
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // 从上一个Activity获得数据
        Bundle parameters = getIntent().getExtras();
        // getExtras returns null when the starting intent carries no extras, so this screen must
        // be launched with a bundle; a missing "title" only leaves the title null.
        String title = parameters.getString("title");
        // 标题栏的标题初始化
        toolbar.setTitle(title);
        // 标题栏的标题颜色初始化
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        // 导航栏图标
        toolbar.setNavigationIcon(R.drawable.nav_back);
        // 设置内置导航栏按键单击事件
        toolbar.setNavigationOnClickListener(new GenShiCloseListener(this));
        // 标题栏的横线隐藏
        view_line.setVisibility(View.GONE);
    }

    @Override
    public void showResult(Object data) {
        // Results arrive as a map keyed by request name; only the audio key is forwarded, and any
        // other data is ignored.
        if (data instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) data;
            if (map.containsKey("getGenShiNiMpaCtAudio")) {
                // The bean goes through the handler instead of being used here, so the player and
                // the views are touched only on the main thread.
                Message message = new Message();
                message.what = 1;
                message.obj = map.get("getGenShiNiMpaCtAudio");
                handler.sendMessage(message);
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Also sent after a failed request, so the tiles work again
        handler.sendEmptyMessage(2);
    }

    @Override
    public void showError(Object data) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Leaving the screen stops the voice and frees the player.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    /**
     * Holds the activity it was created for; being static, it keeps no outer reference beyond that
     * field.
     */
    public static final class GenShiNiMpaCtAudioAdapterListener implements GenShiNiMpaCtAudioAdapter.OnItemClickListener {
        public final GenShiNiMpaCtAudioActivity activity;

        public GenShiNiMpaCtAudioAdapterListener(GenShiNiMpaCtAudioActivity activity) {
            this.activity = activity;
        }
    }

}
