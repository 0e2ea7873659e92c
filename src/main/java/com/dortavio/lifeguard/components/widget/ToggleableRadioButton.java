package com.dortavio.lifeguard.components.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * A radio button that a second tap unchecks, so its group can be left with no choice.
 */
public class ToggleableRadioButton extends AppCompatRadioButton {

    public ToggleableRadioButton(Context context) {
        super(context);
    }

    public ToggleableRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ToggleableRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void toggle() {
        if (!isChecked()) {
            super.toggle();
            return;
        }
        ViewParent parent = getParent();
        if (parent instanceof RadioGroup) {
            // Clearing through the group also resets its checked id and tells its listener.
            ((RadioGroup) parent).clearCheck();
        } else {
            setChecked(false);
        }
    }
}
