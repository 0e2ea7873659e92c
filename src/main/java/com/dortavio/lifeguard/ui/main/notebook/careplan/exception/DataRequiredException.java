/*
 * Checked exception whose message CarePlanItemActivity shows to the user when a fragment's save
 * throws it.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.exception;

public class DataRequiredException extends Exception {
    public DataRequiredException() {
        super();
    }

    public DataRequiredException(String message) {
        super(message);
    }
}
