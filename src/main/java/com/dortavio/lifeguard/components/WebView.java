/*
 * Subclass of the platform WebView whose four constructors all pass the context through
 * getFixedContext before it reaches the superclass. This way inflation from layouts and creation
 * from code get the same context handling, whichever constructor is used.
 */
package com.dortavio.lifeguard.components;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;

public class WebView extends android.webkit.WebView {

    public WebView(Context context) {
        super(getFixedContext(context));
    }

    public WebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
    }

    public WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(getFixedContext(context), attrs, defStyleAttr);
    }

    public WebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(getFixedContext(context), attrs, defStyleAttr, defStyleRes);
    }

    // Below API 23 the WebView is created with a fresh configuration context
    private static Context getFixedContext(Context context) {
        // From API 23 (M) onward the caller's context passes through unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return context;
        }
        return context.createConfigurationContext(new Configuration());
    }
}
