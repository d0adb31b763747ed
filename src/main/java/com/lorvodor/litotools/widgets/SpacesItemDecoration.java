/*
 * Every row gets the same four offsets, read from the map on each getItemOffsets call. The map is
 * held by reference, so changes to it take effect at the next layout pass.
 */
package com.lorvodor.litotools.widgets;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

/**
 * Gives each list row the gaps named top_space, bottom_space, left_space and right_space (pixels).
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final HashMap<String, Integer> spaces;

    public SpacesItemDecoration(HashMap<String, Integer> spaces) {
        this.spaces = spaces;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(space("left_space"), space("top_space"), space("right_space"), space("bottom_space"));
    }

    private int space(String key) {
        Integer value = spaces.get(key);
        // A missing key gives a gap of 0.
        return value == null ? 0 : value;
    }
}
