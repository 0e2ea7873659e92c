// Stand-in for com.opentok.android.OpentokError (OpenTok video SDK; the served AAR lacks its native
// part). Written for this project: only the members its code calls.
package com.opentok.android;

public class OpentokError {

    /** Which part reported the error. */
    public enum Domain {
        PublisherErrorDomain,
        SubscriberErrorDomain
    }

    /** What went wrong. */
    public enum ErrorCode {
        /** The session is not connected. */
        SessionDisconnected
    }

    private final Domain errorDomain;
    private final ErrorCode errorCode;
    private final String message;

    OpentokError(Domain errorDomain, ErrorCode errorCode, String message) {
        this.errorDomain = errorDomain;
        this.errorCode = errorCode;
        this.message = message;
    }

    public Domain getErrorDomain() {
        return errorDomain;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return errorDomain + "/" + errorCode + ": " + message;
    }
}
