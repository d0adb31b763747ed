/* Stand-in for AndroidPdfViewer (com.github.barteksc:android-pdf-viewer, native pdfium; not to be had here): only the members this app calls, pages drawn by PDFBox (Android port). */
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;

/** The library's default handle; this stand-in draws none. */
public class DefaultScrollHandle implements ScrollHandle {
    public DefaultScrollHandle(Context context) {
    }
}
