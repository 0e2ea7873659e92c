/*
 * One-method callback that passes a member id and a compliance flag.
 */
package com.dortavio.lifeguard.ui.main.home;

public interface OnActionsChangeListener {
    void notifyActionsChanged(long memberId, boolean withCompliance);
}
