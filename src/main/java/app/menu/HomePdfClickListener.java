/*
 * Permission callback for HomeNewFragment's PDF tools: a granted result starts PdfToPicActivity
 * through the fragment with a title and the tool index in a Bundle, and a denied result does
 * nothing.
 */
package app.menu;

import android.os.Bundle;

import com.lorvodor.litotools.App;
import com.lorvodor.litotools.activity.PdfToPicActivity;
import com.lorvodor.litotools.fragment.HomeNewFragment;

import app.log.PermissionHelper;

public final class HomePdfClickListener implements PermissionHelper.ResultListener {
    public final HomeNewFragment fragment;
    public final int index;

    public HomePdfClickListener(HomeNewFragment homeNewFragment, int index) {
        this.fragment = homeNewFragment;
        this.index = index;
    }

    @Override
    public final void onResult(boolean granted) {
        if (granted) {
            Bundle bundle = new Bundle();
            // Index 0 and index 1 each get their own title, and any other value, such as 2 or 7,
            // gets the third title.
            bundle.putString("title",
                    index == 0 ? "PDF转图片" : index == 1 ? "PDF拆分" : "PDF指定删除");
            bundle.putInt("index", index);
            fragment.launch(App.appContext, PdfToPicActivity.class, bundle);
        }
    }
}
