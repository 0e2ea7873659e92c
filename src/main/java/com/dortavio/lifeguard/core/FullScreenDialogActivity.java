package com.dortavio.lifeguard.core;

import android.os.Bundle;
import android.view.Window;

import androidx.annotation.Nullable;

/**
 * Base of the screens that work as full-screen dialogs: a picker or editor with its own nav bar
 * (close/back and an action such as Save) that returns a result to the screen that opened it.
 * The window has no title bar, since each screen's layout carries its own bar.
 */
public abstract class FullScreenDialogActivity extends FlavourActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Must come before the subclass sets its content view.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
    }
}
