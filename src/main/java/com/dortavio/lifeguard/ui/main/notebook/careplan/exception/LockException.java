/*
 * Plain checked exception with a no-argument constructor and a message constructor.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.exception;

public class LockException extends Exception {
    public LockException() {
        super();
    }

    public LockException(String message) {
        super(message);
    }
}
