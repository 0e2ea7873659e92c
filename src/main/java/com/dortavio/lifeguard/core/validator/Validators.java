package com.dortavio.lifeguard.core.validator;

import android.text.TextUtils;
import android.util.Patterns;

/**
 * Checks on user input.
 */
public final class Validators {

    private Validators() {
    }

    /**
     * True for a non-empty text that is an e-mail address as a whole, e.g. "name@example.com".
     */
    public static boolean isEmailValid(CharSequence email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
