/*
 * Outcome callback: onSuccess carries no value, and onFail carries the error.
 */
package com.dortavio.lifeguard.core.listener;

public interface ResultListener {
    void onSuccess();

    void onFail(Throwable error);
}
