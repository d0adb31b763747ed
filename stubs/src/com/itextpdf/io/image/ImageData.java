/* Stand-in for iText 7 (AGPL, not used here): only the members this app calls, the work done by PDFBox (Android port). */
package com.itextpdf.io.image;

/** A picture file to be placed in a document; it is read when added. */
public class ImageData {
    public final String path;

    ImageData(String path) {
        this.path = path;
    }
}
