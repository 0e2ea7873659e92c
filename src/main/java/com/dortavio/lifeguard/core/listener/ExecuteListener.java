/*
 * Completion callback without a value, signalling only that work finished.
 */
package com.dortavio.lifeguard.core.listener;

public interface ExecuteListener {
    void onComplete();
}
