/*
 * Shared base for action list rows, giving each row a way to restyle its edit fields from the
 * state of the row's Action.
 */
package com.dortavio.lifeguard.ui.main.actions.adapter.holder;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.model.Action;
import com.dortavio.lifeguard.ui.main.actions.ActionsUI;

/**
 * Provides common view holder behaviors.
 */
public abstract class ActionViewHolder extends RecyclerView.ViewHolder {

    public ActionViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * Every field passed gets the same background, which ActionsUI picks from the model, so fields
     * sharing one action always look alike. Passing no fields does nothing.
     */
    public void updateEditBackground(Action model, EditText... editTexts) {
        for( EditText e : editTexts ) {
            e.setBackgroundResource(ActionsUI.editorBackground(model));
        }
    }
}
