/* Stand-in for AndroidPdfViewer (com.github.barteksc:android-pdf-viewer, native pdfium; not to be had here): only the members this app calls, pages drawn by PDFBox (Android port). */
package com.github.barteksc.pdfviewer.scroll;

/** The page handle at the view's edge. */
public interface ScrollHandle {
}
