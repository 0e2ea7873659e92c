/*
 * Exposes the two text fields and the skip and sync check boxes of one action entry form.
 */
package com.dortavio.lifeguard.ui;

import android.widget.CheckBox;
import android.widget.EditText;

import com.dortavio.lifeguard.components.widget.ClickableCheckBox;

public interface ActionView {
    EditText getFirstEditText();

    EditText getSecondEditText();

    CheckBox getSkip();

    ClickableCheckBox getSync();
}
