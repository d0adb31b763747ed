/* Stand-in for iText 7 (AGPL, not used here): only the members this app calls, the work done by PDFBox (Android port). */
package com.itextpdf.kernel.pdf;

import com.tom_roush.pdfbox.pdmodel.PDDocument;

import java.io.File;
import java.io.IOException;

/** Opens an existing PDF file; a missing or broken file throws IOException, as in iText. */
public class PdfReader {
    final PDDocument document;

    public PdfReader(String filename) throws IOException {
        document = PDDocument.load(new File(filename));
    }
}
