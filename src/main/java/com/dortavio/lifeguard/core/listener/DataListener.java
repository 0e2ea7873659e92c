/*
 * Single-method callback that delivers one result of type T on completion.
 */
package com.dortavio.lifeguard.core.listener;

public interface DataListener<T> {
    void onComplete(T t);
}
