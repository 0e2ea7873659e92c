/*
 * Checked exception whose message is the validation-in-progress string resolved from the given
 * context.
 */
package com.dortavio.lifeguard.ui.main.actions.exception;

import android.content.Context;

import com.dortavio.lifeguard.R;

public class InValidationException extends Exception {

    public InValidationException(Context context) {
        super(context.getString(R.string.validation_in_progress));
    }

}
