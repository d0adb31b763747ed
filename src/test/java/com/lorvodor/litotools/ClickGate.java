package com.lorvodor.litotools;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife's click debounce is one static flag, re-opened by a posted task; a test that ends
 * right after a click leaves it shut for the tests after it (Robolectric drops the task).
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
}
