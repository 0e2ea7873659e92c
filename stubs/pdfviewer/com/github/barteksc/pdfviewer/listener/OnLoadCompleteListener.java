// Part of the stand-in for the PDF viewer widget that no registry serves (see PDFView).
package com.github.barteksc.pdfviewer.listener;

/** Told the page count once the document is open. */
public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
