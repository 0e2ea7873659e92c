/*
 * A link movement method that, when the finger lifts, finds the URLSpan under the touch and passes
 * its URL to the subclass through onLinkClick. Every other touch action is left to
 * LinkMovementMethod.
 */
package com.dortavio.lifeguard.components.listener;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public abstract class TextViewLinkHandler extends LinkMovementMethod {

    public abstract void onLinkClick(String url);

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {

        int action = event.getAction();

        if (action == MotionEvent.ACTION_UP) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // translate the touch point into the text layout's coordinates
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            // Adding the scroll turns view coordinates into layout coordinates; for example, a
            // touch at y=40 with top padding 8 and scrollY 100 gives 40-8+100=132.
            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // A query from off to off returns the spans covering that one character offset; only
            // the first match is reported.
            URLSpan[] link = buffer.getSpans(off, off, URLSpan.class);
            if (link.length != 0) {
                onLinkClick(link[0].getURL());
            }

            // Every ACTION_UP is consumed, even when no link is hit, so the superclass never
            // handles the lift.
            return true;
        } else {
            return super.onTouchEvent(widget, buffer, event);
        }

    }

}
