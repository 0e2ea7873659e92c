// Stand-in for the PDF viewer widget (com.github.barteksc.pdfviewer), which no registry serves.
// Written for this project from its callers: it opens the file with the platform's PdfRenderer and
// shows one page at a time, a horizontal swipe turning the page. It is not the maker's renderer.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

import java.io.File;

public class PDFView extends AppCompatImageView {

    private PdfRenderer renderer;
    private ParcelFileDescriptor descriptor;
    /** 1-based number of the page shown, 0 while nothing is open. */
    private int page;
    private boolean swipeEnabled = true;
    private OnPageChangeListener pageChangeListener;
    private OnErrorListener errorListener;
    private final GestureDetector gestures;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdjustViewBounds(true);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return swipeEnabled && renderer != null;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (!swipeEnabled || renderer == null || Math.abs(velocityX) < Math.abs(velocityY)) {
                    return false;
                }
                showPage(velocityX < 0 ? page + 1 : page - 1);
                return true;
            }
        });
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getCurrentPage() {
        return page;
    }

    public int getPageCount() {
        return renderer == null ? 0 : renderer.getPageCount();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDetachedFromWindow() {
        close();
        super.onDetachedFromWindow();
    }

    private void close() {
        try {
            if (renderer != null) {
                renderer.close();
            }
            if (descriptor != null) {
                descriptor.close();
            }
        } catch (Exception ignored) {
            // already closed
        }
        renderer = null;
        descriptor = null;
        page = 0;
    }

    /** Draws the given 1-based page, clamped to the document, and reports it. */
    private void showPage(int number) {
        int count = getPageCount();
        if (count == 0) {
            return;
        }
        int target = Math.max(1, Math.min(number, count));
        try {
            PdfRenderer.Page pdfPage = renderer.openPage(target - 1);
            int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
            int height = Math.max(1, Math.round(width * (float) pdfPage.getHeight() / Math.max(1, pdfPage.getWidth())));
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, width), height, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            pdfPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            pdfPage.close();
            setImageBitmap(bitmap);
        } catch (Exception e) {
            if (errorListener != null) {
                errorListener.onError(e);
            }
            return;
        }
        page = target;
        if (pageChangeListener != null) {
            pageChangeListener.onPageChanged(page, count);
        }
    }

    /** Collects the options of one load; load() opens the file and shows the default page. */
    public class Configurator {
        private final File file;
        private int defaultPage = 1;
        private boolean enableSwipe = true;
        private OnPageChangeListener onPageChange;
        private OnLoadCompleteListener onLoad;
        private OnErrorListener onError;

        private Configurator(File file) {
            this.file = file;
        }

        /** 1-based page shown first. */
        public Configurator defaultPage(int page) {
            this.defaultPage = page;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            this.onPageChange = listener;
            return this;
        }

        public Configurator enableSwipe(boolean enable) {
            this.enableSwipe = enable;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            this.onLoad = listener;
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            this.onError = listener;
            return this;
        }

        /**
         * This load() opens the file and draws the first page on the calling thread before it
         * returns, whereas the library decodes the document in a background task and calls onLoad
         * later.
         */
        public void load() {
            close();
            swipeEnabled = enableSwipe;
            pageChangeListener = onPageChange;
            errorListener = onError;
            try {
                descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                renderer = new PdfRenderer(descriptor);
            } catch (Exception e) {
                close();
                if (onError != null) {
                    onError.onError(e);
                }
                return;
            }
            if (onLoad != null) {
                onLoad.loadComplete(renderer.getPageCount());
            }
            showPage(defaultPage);
        }
    }
}
