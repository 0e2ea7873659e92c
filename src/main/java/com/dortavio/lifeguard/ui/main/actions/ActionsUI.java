/*
 * Picks the background drawable for an action's value editor from its state.
 */
package com.dortavio.lifeguard.ui.main.actions;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.model.Action;

public class ActionsUI
{
    private ActionsUI()
    {
    }

    public static int editorBackground(Action action)
    {
        // Order matters here. A machine-supplied value gets the yellow background even when it is
        // completed and valid. Otherwise a completed and valid action gets the validated
        // background, and everything else gets the light grey default.
        if(action.isMachineValue())
        {
            return R.drawable.bg_edit_rounded_grey_yellow;
        }

        if(action.isCompleted() && action.isValid())
        {
            return R.drawable.bg_edit_rounded_validated;
        }

        return R.drawable.bg_edit_rounded_grey_light;
    }
}
