/* Stand-in for iText 7 (AGPL, not used here): only the members this app calls, the work done by PDFBox (Android port). */
package com.itextpdf.layout;

import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.layout.element.AreaBreak;
import com.itextpdf.layout.element.Image;
import com.itextpdf.layout.property.HorizontalAlignment;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Lays elements out top-down on A4 pages with 36 pt margins, as iText's default does: the first
 * element opens page 1, an element that no longer fits goes on to a new page.
 */
public class Document {
    private static final float MARGIN = 36;
    private final PdfDocument pdf;
    private PDPage page;
    private float top;

    public Document(PdfDocument pdf) {
        this.pdf = pdf;
    }

    public Document add(AreaBreak areaBreak) {
        newPage();
        return this;
    }

    public Document add(Image image) {
        try {
            PDImageXObject picture = PDImageXObject.createFromFileByContent(new File(image.data.path), pdf.document);
            PDRectangle box = PDRectangle.A4;
            float areaW = box.getWidth() - 2 * MARGIN, areaH = box.getHeight() - 2 * MARGIN;
            float scale = image.autoScale
                    ? Math.min(areaW / picture.getWidth(), areaH / picture.getHeight()) : 1f;
            float w = picture.getWidth() * scale, h = picture.getHeight() * scale;
            if (page == null || (top - h < MARGIN && top < box.getHeight() - MARGIN)) {
                newPage();
            }
            float x = MARGIN;
            if (image.alignment == HorizontalAlignment.CENTER) x += (areaW - w) / 2;
            else if (image.alignment == HorizontalAlignment.RIGHT) x += areaW - w;
            top -= h;
            try (PDPageContentStream content = new PDPageContentStream(pdf.document, page,
                    PDPageContentStream.AppendMode.APPEND, true)) {
                content.drawImage(picture, x, top, w, h);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    private void newPage() {
        page = new PDPage(PDRectangle.A4);
        pdf.document.addPage(page);
        top = PDRectangle.A4.getHeight() - MARGIN;
    }
}
