/*
 * Static debug and error logging calls keyed by a class or a string tag, with error variants that
 * can also take a throwable; the private constructor keeps the class from being instantiated.
 */
package com.dortavio.lifeguard.utils;

public class L {
    public static final String UNKNOWN_ERROR = "UNKNOWN_ERROR";

    private L() {
    }

    public static void d(Class clazz, String message) {
    }

    public static void d(String tag, String message) {
    }

    public static void e(Class clazz, String message) {
    }

    public static void e(Class clazz, String message, Throwable e) {
    }

    public static void e(String tag, String message) {
    }

    public static void e(String tag, String message, Throwable e) {
    }
}
