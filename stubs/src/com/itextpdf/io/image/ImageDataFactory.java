/* Stand-in for iText 7 (AGPL, not used here): only the members this app calls, the work done by PDFBox (Android port). */
package com.itextpdf.io.image;

import java.net.MalformedURLException;

public final class ImageDataFactory {
    public static ImageData create(String filename) throws MalformedURLException {
        return new ImageData(filename);
    }
}
