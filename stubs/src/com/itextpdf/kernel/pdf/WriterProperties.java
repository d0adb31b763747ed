/* Stand-in for iText 7 (AGPL, not used here): only the members this app calls, the work done by PDFBox (Android port). */
package com.itextpdf.kernel.pdf;

/** Writer settings; the app passes the defaults, so there is nothing to hold. */
public class WriterProperties {
}
