/*
 * Authentication outcome callback with three separate results: success, error or cancellation.
 */
package com.dortavio.lifeguard.core.security.auth;

public interface AuthCallback {
    void onAuthenticated();

    void onError();

    void onCancel();
}
