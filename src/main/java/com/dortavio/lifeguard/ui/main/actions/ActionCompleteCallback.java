/*
 * Callback for completion, with or without the completed Action.
 */
package com.dortavio.lifeguard.ui.main.actions;

import com.dortavio.lifeguard.model.Action;

public interface ActionCompleteCallback {
    void onComplete();
    void onComplete(Action a);
}
