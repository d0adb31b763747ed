/* Stand-in for iText 7 (AGPL, not used here): only the members this app calls, the work done by PDFBox (Android port). */
package com.itextpdf.layout.element;

import com.itextpdf.io.image.ImageData;
import com.itextpdf.layout.property.HorizontalAlignment;

/** A picture element: auto-scaled to the page area or at its own size (1 px = 1 pt), aligned by property 28. */
public class Image {
    /** iText's Property.HORIZONTAL_ALIGNMENT. */
    public static final int HORIZONTAL_ALIGNMENT = 28;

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
        if (property == HORIZONTAL_ALIGNMENT) {
            alignment = (HorizontalAlignment) value;
        }
    }
}
