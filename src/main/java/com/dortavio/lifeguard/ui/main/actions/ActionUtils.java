/*
 * Static-only holder of action helpers; it inherits the formatting helpers of BaseActionUtils.
 */
package com.dortavio.lifeguard.ui.main.actions;

public class ActionUtils extends BaseActionUtils
{
    private static final String TAG = ActionUtils.class.getSimpleName();

    private ActionUtils() {  }

    public static void resendActions()
    {
    }
}
