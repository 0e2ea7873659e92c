/*
 * Checked exception carrying the validator, the row's ActionViewModel and an int type code, so a
 * catcher can tell which row failed and what kind of problem was found. No message is passed to
 * Exception, so getMessage() returns null.
 */
package com.dortavio.lifeguard.ui.main.actions.exception;

import com.dortavio.lifeguard.ui.main.actions.adapter.ActionValidator;
import com.dortavio.lifeguard.ui.main.actions.model.ActionViewModel;

public class IllegalDataException extends Exception {

    private final ActionValidator actionValidator;
    private final ActionViewModel modelAdapter;
    private final int type;

    public IllegalDataException(ActionValidator actionValidator, ActionViewModel modelAdapter, int type) {
        this.actionValidator = actionValidator;
        this.modelAdapter = modelAdapter;
        this.type = type;
    }

    public ActionValidator getActionValidator() {
        return actionValidator;
    }

    public ActionViewModel getModelAdapter() {
        return modelAdapter;
    }

    public int getType() {
        return type;
    }

}
