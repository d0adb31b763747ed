/* Stand-in for iText 7 (AGPL, not used here): only the members this app calls, the work done by PDFBox (Android port). */
package com.itextpdf.layout.element;

import com.itextpdf.layout.property.AreaBreakType;

/** Ends the current page: what is added next starts on a new one. */
public class AreaBreak {
    public AreaBreak(AreaBreakType type) {
    }
}
