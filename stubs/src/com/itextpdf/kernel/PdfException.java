/* Stand-in for iText 7 (AGPL, not used here): only the members this app calls, the work done by PDFBox (Android port). */
package com.itextpdf.kernel;

/** iText's unchecked error, as thrown on closing a new document that has no pages. */
public class PdfException extends RuntimeException {
    public PdfException(String message) {
        super(message);
    }
}
