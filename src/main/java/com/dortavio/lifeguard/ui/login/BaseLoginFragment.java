/*
 * Base for login-flow fragments that requires the host to implement LoginAction and exposes it
 * through getLoginAction. It also offers a handler that asks for confirmation when a remember-me
 * switch is turned off while a user with a stored login and password exists.
 */
package com.dortavio.lifeguard.ui.login;

import android.content.Context;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.BaseFragment;
import com.dortavio.lifeguard.db.dao.BaseUserDao;
import com.dortavio.lifeguard.utils.Async;

public abstract class BaseLoginFragment extends BaseFragment {
    private LoginAction mLoginAction;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host lacking LoginAction is caught here at attach time rather than at the first call
        // that needs it.
        if (context instanceof LoginAction) {
            mLoginAction = (LoginAction) context;
        } else {
            throw new ClassCastException(" attached activity must implement LoginAction");
        }
    }

    public LoginAction getLoginAction() {
        return mLoginAction;
    }

    protected void onRememberCheckChanged(final CompoundButton view, boolean isChecked) {
        if (isChecked) {
            return;
        }

        // The user is loaded through Async.run; answering No calls toggle() to switch the view
        // back on, while Yes leaves it off.
        Async.run(getSource(), BaseUserDao::getUser, user -> {
            if (user != null && user.getLogin() != null && user.getPassword() != null) {
                final String caption = getString(R.string.remember_me_uncheck_question, getString(R.string.Remember_me));

                new AlertDialog.Builder(getContext())
                        .setTitle(R.string.Attention)
                        .setMessage(caption)
                        .setPositiveButton(R.string.Yes, (dialogInterface, i) -> dialogInterface.dismiss())
                        .setNegativeButton(R.string.No, (dialogInterface, i) -> view.toggle())
                        .show();
            }
        });
    }
}
