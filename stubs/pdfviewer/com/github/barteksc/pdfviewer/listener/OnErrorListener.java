// Part of the stand-in for the PDF viewer widget that no registry serves (see PDFView).
package com.github.barteksc.pdfviewer.listener;

/** Told why the document could not be opened or drawn. */
public interface OnErrorListener {
    void onError(Throwable t);
}
