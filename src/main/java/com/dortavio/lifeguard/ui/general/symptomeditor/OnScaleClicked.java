/*
 * Callback receiving the id of a clicked scale.
 */
package com.dortavio.lifeguard.ui.general.symptomeditor;

public interface OnScaleClicked {
    void onClick(long id);
}
