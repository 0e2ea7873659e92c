/*
 * Completion callback that delivers two values, of types T and X, together.
 */
package com.dortavio.lifeguard.core.listener;

public interface DataPairListener<T, X> {
    void onComplete(T t, X x);
}
