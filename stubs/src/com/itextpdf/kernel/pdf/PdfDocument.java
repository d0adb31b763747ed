/* Stand-in for iText 7 (AGPL, not used here): only the members this app calls, the work done by PDFBox (Android port). */
package com.itextpdf.kernel.pdf;

import com.itextpdf.kernel.PdfException;
import com.tom_roush.pdfbox.pdmodel.PDDocument;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/** A PDF being read (from a PdfReader) or written (to a PdfWriter, on close). */
public class PdfDocument {
    public final PDDocument document;
    private final OutputStream out;

    public PdfDocument(PdfWriter writer, DocumentProperties properties) {
        document = new PDDocument();
        out = writer.out;
    }

    public PdfDocument(PdfReader reader) {
        document = reader.document;
        out = null;
    }

    public int getNumberOfPages() {
        return document.getNumberOfPages();
    }

    /**
     * Writes a new document out and closes it; like iText, this throws no checked exception, and a
     * new document with no pages is not written: PdfException, the stream closed.
     */
    public void close() {
        try {
            if (out != null) {
                try {
                    if (document.getNumberOfPages() == 0) throw new PdfException("Document has no pages.");
                    document.save(out);
                } finally {
                    out.close();
                }
            }
            document.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
