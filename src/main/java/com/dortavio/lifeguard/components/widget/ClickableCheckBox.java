package com.dortavio.lifeguard.components.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * A check box that only shows a state set from code. A tap does not toggle it: with a click
 * listener the tap goes to that listener, without one it falls through to the parent row.
 * toggle() and setChecked() called from code still work.
 */
public class ClickableCheckBox extends AppCompatCheckBox {

    private boolean clicking;

    public ClickableCheckBox(Context context) {
        super(context);
        init();
    }

    public ClickableCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClickableCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setClickable(false);
        setFocusable(false);
    }

    @Override
    public boolean performClick() {
        clicking = true;
        try {
            return super.performClick();
        } finally {
            clicking = false;
        }
    }

    @Override
    public void toggle() {
        // The click path calls toggle(); only calls from code change the state.
        if (!clicking) {
            super.toggle();
        }
    }
}
