/*
 * Sends each navigation target to the main activity. For actions it first hands the user's
 * ActionActivity start intent to the application object's addScheduledIntent, then starts the main
 * activity.
 */
package com.dortavio.lifeguard.ui.router;

import com.dortavio.lifeguard.core.App;
import com.dortavio.lifeguard.ui.main.actions.ActionActivity;

public class NavigationRouter extends BaseNavigationRouter {
    @Override
    protected void openActions(long userId) {
        App context = (App) App.getContext();

        context.addScheduledIntent(ActionActivity.getStartIntent(context, userId));
        startMainActivity();
    }

    @Override
    protected void openCarePlanChange() {
        startMainActivity();
    }

    @Override
    protected void openStart() {
        startMainActivity();
    }
}
