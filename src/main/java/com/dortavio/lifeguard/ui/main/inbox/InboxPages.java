/*
 * Declares inbox page ids ALERT (0) and MESSAGE (1) and a source-retained @Id annotation limiting
 * int parameters to them.
 */
package com.dortavio.lifeguard.ui.main.inbox;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class InboxPages {

    public static final int ALERT = 0;
    public static final int MESSAGE = 1;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ALERT, MESSAGE})
    public @interface Id {
    }
}
