/*
 * Looks up each view of the PDF preview layout by id, checks that it has the expected type, and
 * assigns the toolbar, viewer, labels, page-number input and progress bar to the matching
 * PDFPreviewActivity fields. A lookup fails if the layout lacks the id or if the view has another
 * type. The containers cl_tool and pdf_to_pic_cl3 and the line view_line are looked up only to
 * check them and are not stored. pdf_to_pic_cl2 is the only clickable view here, and its clicks go
 * to target.Clicks.
 */
package com.lorvodor.litotools.activity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.lorvodor.litotools.R;

public class PDFPreviewActivity_ViewBinding implements Unbinder {
    @UiThread
    public PDFPreviewActivity_ViewBinding(PDFPreviewActivity target, View view) {
        ConstraintLayout cl_tool = Utils.castView(Utils.findRequiredView(view, R.id.cl_tool, "field 'cl_tool'"), R.id.cl_tool, "field 'cl_tool'", ConstraintLayout.class);
        target.toolbar = Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        Utils.findRequiredView(view, R.id.view_line, "field 'view_line'");
        target.pdf_preview_view = Utils.castView(Utils.findRequiredView(view, R.id.pdf_preview_view, "field 'pdf_preview_view'"), R.id.pdf_preview_view, "field 'pdf_preview_view'", PDFView.class);
        // One lookup serves both the type check and the click listener, and its description names
        // the field and the method so that a missing view reports both.
        View clickView = Utils.findRequiredView(view, R.id.pdf_to_pic_cl2, "field 'pdf_to_pic_cl2' and method 'Clicks'");
        ConstraintLayout pdf_to_pic_cl2 = Utils.castView(clickView, R.id.pdf_to_pic_cl2, "field 'pdf_to_pic_cl2'", ConstraintLayout.class);
        // The debouncing listener ignores a tap that comes too soon after an accepted one, so
        // quick repeat taps do not each run Clicks and request an ad.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Clicks(v);
            }
        });
        target.pdf_to_pic_tv1 = Utils.castView(Utils.findRequiredView(view, R.id.pdf_to_pic_tv1, "field 'pdf_to_pic_tv1'"), R.id.pdf_to_pic_tv1, "field 'pdf_to_pic_tv1'", AppCompatTextView.class);
        ConstraintLayout pdf_to_pic_cl3 = Utils.castView(Utils.findRequiredView(view, R.id.pdf_to_pic_cl3, "field 'pdf_to_pic_cl3'"), R.id.pdf_to_pic_cl3, "field 'pdf_to_pic_cl3'", ConstraintLayout.class);
        target.pdf_xx_pages = Utils.castView(Utils.findRequiredView(view, R.id.pdf_xx_pages, "field 'pdf_xx_pages'"), R.id.pdf_xx_pages, "field 'pdf_xx_pages'", AppCompatTextView.class);
        target.pdf_xx_pages_num = Utils.castView(Utils.findRequiredView(view, R.id.pdf_xx_pages_num, "field 'pdf_xx_pages_num'"), R.id.pdf_xx_pages_num, "field 'pdf_xx_pages_num'", AppCompatTextView.class);
        target.pdf_xx_pages_et_num = Utils.castView(Utils.findRequiredView(view, R.id.pdf_xx_pages_et_num, "field 'pdf_xx_pages_et_num'"), R.id.pdf_xx_pages_et_num, "field 'pdf_xx_pages_et_num'", AppCompatEditText.class);
        target.pdf_pb = Utils.castView(Utils.findRequiredView(view, R.id.pdf_pb, "field 'pdf_pb'"), R.id.pdf_pb, "field 'pdf_pb'", ProgressBar.class);
    }

    @Override
    public void unbind() {
    }
}
