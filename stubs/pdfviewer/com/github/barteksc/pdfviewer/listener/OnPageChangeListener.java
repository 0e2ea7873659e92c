// Part of the stand-in for the PDF viewer widget that no registry serves (see PDFView).
package com.github.barteksc.pdfviewer.listener;

/** Told the page now shown (1-based) and the page count. */
public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
