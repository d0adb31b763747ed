/* Stand-in for AndroidPdfViewer (com.github.barteksc:android-pdf-viewer, native pdfium; not to be had here): only the members this app calls, pages drawn by PDFBox (Android port). */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.github.barteksc.pdfviewer.scroll.ScrollHandle;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.File;
import java.io.IOException;

/**
 * Shows one page of a PDF file at the view's width; with swipe on, a swipe along the swipe axis
 * turns to the next or previous page.
 */
public class PDFView extends View {
    private File file;
    private int page;
    private int pageCount;
    private boolean swipeEnabled = true;
    private boolean swipeHorizontal;
    private Bitmap pageBitmap;
    private float downX, downY;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /** Renders the page off the main thread, then shows it. */
    private void showPage(int index) {
        final File source = file;
        final int width = getWidth();
        new Thread(() -> {
            try (PDDocument document = PDDocument.load(source)) {
                int count = document.getNumberOfPages();
                int shown = Math.max(0, Math.min(index, count - 1));
                float pageWidth = document.getPage(shown).getMediaBox().getWidth();
                Bitmap bitmap = new PDFRenderer(document).renderImage(shown, width > 0 ? width / pageWidth : 1f);
                post(() -> {
                    pageCount = count;
                    page = shown;
                    pageBitmap = bitmap;
                    invalidate();
                });
            } catch (IOException e) {
                Log.e("PDFView", "cannot show " + source, e);
            }
        }).start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.LTGRAY);
        if (pageBitmap != null) {
            int h = getWidth() * pageBitmap.getHeight() / pageBitmap.getWidth();
            canvas.drawBitmap(pageBitmap, null, new Rect(0, 0, getWidth(), h), null);
        }
    }

    /**
     * Only an up-swipe or down-swipe longer than a fifth of the view turns a page here, one page
     * at a time; AndroidPdfViewer instead scrolls through its pages continuously and zooms with a
     * pinch, which this stub never does.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!swipeEnabled || file == null) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float moved = swipeHorizontal ? event.getX() - downX : event.getY() - downY;
            float needed = (swipeHorizontal ? getWidth() : getHeight()) / 5f;
            if (moved < -needed && page + 1 < pageCount) showPage(page + 1);
            else if (moved > needed && page > 0) showPage(page - 1);
        }
        return true;
    }

    public class Configurator {
        private final File file;
        private int defaultPage;
        private boolean enableSwipe = true;
        private boolean swipeHorizontal;

        Configurator(File file) {
            this.file = file;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            this.enableSwipe = enableSwipe;
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            this.swipeHorizontal = swipeHorizontal;
            return this;
        }

        /** Double-tap zoom: this stand-in does not zoom. */
        public Configurator enableDoubletap(boolean enableDoubletap) {
            return this;
        }

        /**
         * The handle is ignored in this stub, so no page handle is drawn; AndroidPdfViewer
         * attaches the given handle to the view for showing and dragging the position.
         */
        public Configurator scrollHandle(ScrollHandle scrollHandle) {
            return this;
        }

        /** Loads once the view is laid out, so the page fits its width. */
        public void load() {
            PDFBoxResourceLoader.init(getContext());
            PDFView.this.file = file;
            PDFView.this.swipeEnabled = enableSwipe;
            PDFView.this.swipeHorizontal = swipeHorizontal;
            pageBitmap = null;
            post(() -> showPage(defaultPage));
        }
    }
}
