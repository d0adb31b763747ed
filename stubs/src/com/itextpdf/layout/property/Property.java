/* Stand-in for iText 7 (AGPL, not used here): only the members this app calls, the work done by PDFBox (Android port). */
package com.itextpdf.layout.property;

/** Keys of the layout properties an element can carry. */
public final class Property {
    public static final int HORIZONTAL_ALIGNMENT = 28;

    private Property() {
    }
}
