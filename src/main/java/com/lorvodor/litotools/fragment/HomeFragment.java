/*
 * Builds the home tab: titled sections of tool entries, each pointing to an activity, shown in a
 * RecyclerView, plus a subtitle filled from a verse fetched through DataPresenter. initView
 * creates the presenter and rebuilds the section list, and initData uses both, so initView has to
 * run first. initData posts message 0 so the handler asks the presenter for a verse, then sets up
 * the list, adapter and spacing. The presenter answers through showResult, which forwards the
 * getShiCi value to the handler as message 1 so the subtitle is set on the handler's looper.
 * showLoading and hideLoading post a LoadingEvent on EventBus.
 */
package com.lorvodor.litotools.fragment;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import com.lorvodor.litotools.activity.MD5Activity;
import com.lorvodor.litotools.activity.OneFilmActivity;
import com.lorvodor.litotools.activity.RubbishActivity;
import com.lorvodor.litotools.activity.TranslateActivity;
import com.lorvodor.litotools.activity.UTFActivity;
import com.lorvodor.litotools.activity.ZhActivity;
import com.lorvodor.litotools.adapter.HomeAdapter;
import com.lorvodor.litotools.base.BaseFragment;
import com.lorvodor.litotools.bean.HomeBean;
import com.lorvodor.litotools.bean.ShiCiBean;
import com.lorvodor.litotools.widgets.SpacesItemDecoration;

import core.app.main.event.LoadingEvent;
import app.net.callback.BaseView;
import app.net.callback.DataPresenter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("NonConstantResourceId")
public class HomeFragment extends BaseFragment implements BaseView {

    @BindView(R.id.sub_title)
    public AppCompatTextView sub_title;
    @BindView(R.id.home_rl)
    public RecyclerView home_rl;

    /**
     * initView replaces this with a freshly built list on each call. The adapter receives whatever
     * list this holds when initData runs.
     */
    public List<HomeBean> homeItems;
    public HomeAdapter adapter;
    /**
     * Created once in initView and kept afterwards. Handler message 0 calls it, so it must exist
     * before that message is handled.
     */
    public DataPresenter presenter;


    @Override
    public int getLayoutId() {
        Log.e("", "加载布局");
        // The layout must hold sub_title and home_rl, or view binding fails.
        return R.layout.home_layout;
    }

    @Override
    public void showLoading() {
        // Posts LoadingEvent(true) to EventBus subscribers; hideLoading posts the same event with
        // false.
        EventBus.getDefault().post(new LoadingEvent(true));
    }

    @Override
    public void hideLoading() {
        EventBus.getDefault().post(new LoadingEvent(false));
    }

    @Override
    public void showError(Object error) {

    }

    @Override
    public void showResult(Object response) {
        // Only a Map response is handled. Any other type, or a Map without the getShiCi key, is
        // ignored.
        if (response instanceof Map) {
            // The cast is unchecked. Only containsKey and get are used, so the key and value types
            // are never verified here.
            Map<String, Object> map = (Map<String, Object>) response;
            if (map.containsKey("getShiCi")) {
                // The result goes through the handler rather than touching sub_title here, so the
                // view update runs on the handler's looper whichever thread calls showResult.
                Message message = new Message();
                message.what = 1;
                // The value must be a ShiCiBean or null, because message 1 casts it and any other
                // type throws ClassCastException.
                message.obj = map.get("getShiCi");
                handler.sendMessage(message);
            }
        }
    }

    /**
     * Bound to the looper of the thread that constructs the fragment, so the fragment must be
     * built on a thread that has one.
     */
    public final Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Sending what 0 defers the verse request until the queue processes it, after
                    // initData has returned.
                    presenter.loadShiCi();
                    break;
                case 1:
                    ShiCiBean obj = (ShiCiBean) msg.obj;
                    if (obj != null) {
                        // Shows only the text before the first Chinese full stop. For example,
                        // "Alpha。Beta。" splits into "Alpha" and "Beta" and shows "Alpha". Text
                        // without that mark is shown whole.
                        sub_title.setText(obj.getMsg().split("。")[0]);
                    } else {
                        // A null bean hides the subtitle instead of leaving its layout text
                        // showing.
                        sub_title.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    };


    @Override
    public void initData() {
        Log.e("", "数据加载");
        // ZERO_VALUE is 0, so this queues message 0, the verse request.
        handler.sendEmptyMessage(ZERO_VALUE);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        home_rl.setLayoutManager(manager);
        // The adapter gets the list built by initView, so initView must have run or this list is
        // null.
        adapter = new HomeAdapter(getContext(), homeItems);

        // Only bottom_space is nonzero (10), so entries get a gap below each and none on the other
        // sides.
        HashMap<String, Integer> map = new HashMap<>();
        map.put("top_space", ZERO_VALUE);
        map.put("bottom_space", 10);
        map.put("left_space", ZERO_VALUE);
        map.put("right_space", ZERO_VALUE);
        // initData runs again on every tab return with the same RecyclerView: add the gap once.
        if (home_rl.getItemDecorationCount() == 0) home_rl.addItemDecoration(new SpacesItemDecoration(map));

        home_rl.setAdapter(adapter);

        // The adapter's click listeners open the item's screen or fold its section through this
        // fragment.
        adapter.itemClickListener = new HomeAdapterListener(this);
    }

    /**
     * Holds the fragment so adapter callbacks can reach it. While the adapter keeps this listener,
     * the fragment stays reachable.
     */
    public static class HomeAdapterListener implements HomeAdapter.OnItemClickListener {
        public final HomeFragment fragment;

        public HomeAdapterListener(HomeFragment fragment) {
            this.fragment = fragment;
        }
    }

    @Override
    public void initView() {
        Log.e("", "初始化view");
        // Kept across calls so a repeated initView does not create a second presenter.
        if (presenter == null) presenter = new DataPresenter(this);
        if (homeItems == null) homeItems = new ArrayList<>();
        // Clearing the old list also empties it for any adapter still holding that same list,
        // before the field is replaced below.
        if (homeItems.size() > 0) homeItems.clear();
        // A local list with the same name is filled and assigned to the field only at the end, so
        // until then the field still holds the cleared old list.
        List<HomeBean> homeItems = new ArrayList<>();
        homeItems.clear();

        HomeBean home1 = new HomeBean();
        home1.setTitle("常用应用");
        home1.setIndex(1);
        List<HomeBean.Item> l1 = new ArrayList<>();
        l1.clear();

        HomeBean.Item item = new HomeBean.Item();
        // The first section uses ids 0, 1, 2 and 5 to 10, with 3 and 4 unused. The second section
        // uses 50 to 54.
        item.setId(0);
        // Each entry's title and icon are read by numeric resource id through the application
        // context.
        item.setTitle(App.appContext.getResources().getString(2131820721));
        item.setImg(2131165396);
        // setClazz records which activity this entry opens.
        item.setClazz(BaiduRsActivity.class);
        l1.add(item);

        HomeBean.Item item1 = new HomeBean.Item();
        item1.setId(1);
        item1.setTitle(App.appContext.getResources().getString(2131820722));
        item1.setImg(2131165413);
        item1.setClazz(DyCheckActivity.class);
        l1.add(item1);

        HomeBean.Item item2 = new HomeBean.Item();
        item2.setId(2);
        item2.setTitle(App.appContext.getResources().getString(2131820741));
        item2.setImg(2131165402);
        item2.setClazz(AlipayYyActivity.class);
        l1.add(item2);

        HomeBean.Item item5 = new HomeBean.Item();
        item5.setId(5);
        item5.setTitle(App.appContext.getResources().getString(2131820746));
        item5.setImg(2131165409);
        item5.setClazz(TranslateActivity.class);
        l1.add(item5);

        HomeBean.Item item6 = new HomeBean.Item();
        item6.setId(6);
        item6.setTitle(App.appContext.getResources().getString(2131820759));
        item6.setImg(2131165411);
        item6.setClazz(BingWallpaperActivity.class);
        l1.add(item6);

        HomeBean.Item item7 = new HomeBean.Item();
        item7.setId(7);
        item7.setTitle(App.appContext.getResources().getString(2131820769));
        item7.setImg(2131165393);
        item7.setClazz(CertCommendActivity.class);
        l1.add(item7);

        HomeBean.Item item8 = new HomeBean.Item();
        item8.setId(8);
        item8.setTitle(App.appContext.getResources().getString(2131820770));
        item8.setImg(2131165404);
        item8.setClazz(RubbishActivity.class);
        l1.add(item8);

        HomeBean.Item item9 = new HomeBean.Item();
        item9.setId(9);
        item9.setTitle(App.appContext.getResources().getString(2131820772));
        item9.setImg(2131165408);
        item9.setClazz(HistoryTodayActivity.class);
        l1.add(item9);

        HomeBean.Item item10 = new HomeBean.Item();
        item10.setId(10);
        item10.setTitle(App.appContext.getResources().getString(2131820723));
        item10.setImg(2131165395);
        item10.setClazz(OneFilmActivity.class);
        l1.add(item10);
        home1.setList(l1);
        homeItems.add(home1);

        HomeBean home2 = new HomeBean();
        home2.setTitle("文字应用");
        // This second section sets the same index, 1, as the first.
        home2.setIndex(1);
        List<HomeBean.Item> l2 = new ArrayList<>();
        l2.clear();

        HomeBean.Item item50 = new HomeBean.Item();
        item50.setId(50);
        item50.setTitle(App.appContext.getResources().getString(2131820738));
        item50.setImg(2131165394);
        item50.setClazz(DictionaryActivity.class);
        l2.add(item50);

        HomeBean.Item item51 = new HomeBean.Item();
        item51.setId(51);
        item51.setTitle(App.appContext.getResources().getString(2131820747));
        item51.setImg(2131165415);
        item51.setClazz(ZhActivity.class);
        l2.add(item51);

        HomeBean.Item item52 = new HomeBean.Item();
        item52.setId(52);
        item52.setTitle(App.appContext.getResources().getString(2131820756));
        // Entries 51 to 54 all use the same icon resource.
        item52.setImg(2131165415);
        item52.setClazz(Base64Activity.class);
        l2.add(item52);

        HomeBean.Item item53 = new HomeBean.Item();
        item53.setId(53);
        item53.setTitle(App.appContext.getResources().getString(2131820754));
        item53.setImg(2131165415);
        item53.setClazz(MD5Activity.class);
        l2.add(item53);

        HomeBean.Item item54 = new HomeBean.Item();
        item54.setId(54);
        item54.setTitle(App.appContext.getResources().getString(2131820757));
        item54.setImg(2131165415);
        item54.setClazz(UTFActivity.class);
        l2.add(item54);

        home2.setList(l2);
        homeItems.add(home2);
        // The field now points to the new two-section list. An adapter built earlier still holds
        // the old, cleared list until initData creates a new adapter.
        this.homeItems = homeItems;
    }

    /**
     * Used both as the handler's message code 0 and as the zero spacing values in initData.
     */
    public static final int ZERO_VALUE = 0;
}
