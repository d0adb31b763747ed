package com.lorvodor.litotools;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvodor.litotools.activity.HomeNewActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife's click debounce is one static flag, re-opened by a posted task; a test that ends
 * right after a click leaves it shut for the tests after it (Robolectric drops the task).
 * Also the small steps every screen test takes.
 */
public class ClickGate {

    public static void open() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (scanner and network threads post to it). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A click, then idling, which also lets ButterKnife's debouncer take the next click. */
    public static void click(View view) {
        view.performClick();
        idle();
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The list's row at position, laid out. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static <T extends Activity> ActivityController<T> start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, (intent == null ? new Intent() : intent).setClass(App.appContext, screen)).setup();
    }

    /** The screen as a menu entry starts it: with its title. */
    public static <T extends Activity> ActivityController<T> start(Class<T> screen, String title) {
        return start(screen, new Intent().putExtra("title", title));
    }

    /** Starts the screen the intent names. */
    public static Activity start(Intent intent) throws ClassNotFoundException {
        Activity activity = start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).get();
        idle();
        return activity;
    }

    public static HomeNewActivity home() {
        HomeNewActivity home = start(HomeNewActivity.class, new Intent()).get();
        idle();
        return home;
    }

    public static Fragment tab(FragmentActivity activity, int itemId) {
        click(activity, itemId);
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
    }

    /** Taps the toolbar's navigation (back) button. */
    public static void back(ViewGroup toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) click(toolbar.getChildAt(i));
        }
    }

    /** Phone state and storage, as the recovery, membership and saving screens ask. */
    public static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
