/* Stand-in for iText 7 (AGPL, not used here): only the members this app calls, the work done by PDFBox (Android port). */
package com.itextpdf.layout.element;

import com.itextpdf.io.image.ImageData;
import com.itextpdf.layout.property.HorizontalAlignment;
import com.itextpdf.layout.property.Property;

/** A picture element: auto-scaled to the page area or at its own size (1 px = 1 pt), aligned by Property.HORIZONTAL_ALIGNMENT. */
public class Image {
    public final ImageData data;
    public boolean autoScale;
    public HorizontalAlignment alignment = HorizontalAlignment.LEFT;

    public Image(ImageData data) {
        this.data = data;
    }

    public Image setAutoScale(boolean autoScale) {
        this.autoScale = autoScale;
        return this;
    }

    public void setProperty(int property, Object value) {
        if (property == Property.HORIZONTAL_ALIGNMENT) {
            alignment = (HorizontalAlignment) value;
        }
    }
}
