package com.dortavio.lifeguard.components.widget.exception;

/**
 * Thrown when a screen is asked to act while its views or data are not in a usable state.
 */
public class UnwarrantedStateException extends Exception {

    public UnwarrantedStateException(String message) {
        super(message);
    }
}
