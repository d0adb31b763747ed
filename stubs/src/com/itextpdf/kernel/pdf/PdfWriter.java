/* Stand-in for iText 7 (AGPL, not used here): only the members this app calls, the work done by PDFBox (Android port). */
package com.itextpdf.kernel.pdf;

import java.io.OutputStream;

/** Where a new document is written when it is closed. */
public class PdfWriter {
    final OutputStream out;

    public PdfWriter(OutputStream out, WriterProperties properties) {
        this.out = out;
    }
}
