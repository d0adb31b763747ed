/*
 * Butter Knife binding for PdfToPicActivity. The constructor finds each required view by id and
 * casts it, stores only toolbar, pdf_rv and pdf_xx_pages_et_num on the target, and wires
 * pdf_to_pic_cl2's click to Clicks. The other views are found and cast but kept only in locals, so
 * they act as checks that the layout holds views of those types. A missing id or a wrong view type
 * makes Utils throw during construction, before the activity can use any field.
 */
package com.lorvodor.litotools.activity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvodor.litotools.R;

public class PdfToPicActivity_ViewBinding implements Unbinder {

    @UiThread
    public PdfToPicActivity_ViewBinding(final PdfToPicActivity target, View source) {

        View view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);

        // view_line is only checked for presence.
        View view2 = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");

        View view3 = Utils.findRequiredView(source, R.id.pdf_pb, "field 'pdf_pb'");
        // The progress bar is cast and then dropped; this binding gives the activity no field for
        // it.
        ProgressBar progressBar = Utils.castView(view3, R.id.pdf_pb, "field 'pdf_pb'", ProgressBar.class);

        View view4 = Utils.findRequiredView(source, R.id.pdf_rv, "field 'pdf_rv'");
        target.pdf_rv = Utils.castView(view4, R.id.pdf_rv, "field 'pdf_rv'", RecyclerView.class);

        View view5 = Utils.findRequiredView(source, R.id.pdf_to_pic_cl2, "field 'pdf_to_pic_cl2' and method 'Clicks'");
        ConstraintLayout pdfToPicCl2 = Utils.castView(view5, R.id.pdf_to_pic_cl2, "field 'pdf_to_pic_cl2'", ConstraintLayout.class);
        // Clicks are forwarded through DebouncingOnClickListener, which ignores repeats until a
        // re-enable posted to the main thread has run.
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Clicks(p0);
            }
        });

        // This container and the two page labels below are located and type-checked but not
        // assigned to the target.
        View view6 = Utils.findRequiredView(source, R.id.pdf_to_pic_cl3, "field 'pdf_to_pic_cl3'");
        ConstraintLayout pdfToPicCl3 = Utils.castView(view6, R.id.pdf_to_pic_cl3, "field 'pdf_to_pic_cl3'", ConstraintLayout.class);

        View view7 = Utils.findRequiredView(source, R.id.pdf_xx_pages, "field 'pdf_xx_pages'");
        AppCompatTextView pdfXxPages = Utils.castView(view7, R.id.pdf_xx_pages, "field 'pdf_xx_pages'", AppCompatTextView.class);

        View view8 = Utils.findRequiredView(source, R.id.pdf_xx_pages_num, "field 'pdf_xx_pages_num'");
        AppCompatTextView pdfXxPagesNum = Utils.castView(view8, R.id.pdf_xx_pages_num, "field 'pdf_xx_pages_num'", AppCompatTextView.class);

        View view9 = Utils.findRequiredView(source, R.id.pdf_xx_pages_et_num, "field 'pdf_xx_pages_et_num'");
        // The page-number input is stored on the target alongside toolbar and pdf_rv.
        target.pdf_xx_pages_et_num = Utils.castView(view9, R.id.pdf_xx_pages_et_num, "field 'pdf_xx_pages_et_num'", AppCompatEditText.class);
    }

    @CallSuper
    public void unbind() {
    }
}
