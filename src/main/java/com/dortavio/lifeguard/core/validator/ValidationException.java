package com.dortavio.lifeguard.core.validator;

/**
 * Input did not pass a check. Without a message the error is shown on the field itself.
 */
public class ValidationException extends Exception {

    public ValidationException() {
        super();
    }

    public ValidationException(String message) {
        super(message);
    }
}
