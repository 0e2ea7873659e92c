/*
 * Checked exception for failed network requests that can carry a numeric code beside the usual
 * message and cause.
 */
package com.dortavio.lifeguard.webapi;

public class NetworkRequestException extends Exception {

    /**
     * Stays 0 unless the message-and-code constructor is used.
     */
    private int code;

    public NetworkRequestException() {
        super();
    }

    public NetworkRequestException(final String message) {
        super(message);
    }

    public NetworkRequestException(final String message, final int code) {
        // For example, "timeout" with 504 gives "message: timeout; code: 504;".
        super("message: " + message + "; code: " + code + ";");
        this.code = code;
    }

    public NetworkRequestException(final String message, final Throwable cause) {
        super(message, cause);
    }

    public NetworkRequestException(final Throwable cause) {
        super(cause);
    }

    public int getCode() {
        return code;
    }
}
