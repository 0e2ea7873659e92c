/*
 * Shows a modal error alert with a fixed title and the given message; the private constructor
 * leaves only the static method usable.
 */
package com.dortavio.lifeguard.ui.menu.editprofile.Utils;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.dortavio.lifeguard.R;

public class ChangeProfileUtils {

    private ChangeProfileUtils() {

    }

    public static void showErrorDialog(Context context, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.Error);
        // Not cancelable, so back presses and outside taps don't close it; only the OK button
        // does, and its empty handler relies on the dialog's default dismissal.
        builder.setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.action_OK, (dialog, id) -> {
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
