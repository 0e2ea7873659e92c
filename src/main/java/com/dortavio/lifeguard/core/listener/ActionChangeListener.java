/*
 * Callback fired when actions change; it is Serializable so implementations can be serialised.
 */
package com.dortavio.lifeguard.core.listener;

import java.io.Serializable;

public interface ActionChangeListener extends Serializable {
    void onActionsChanged();
}
