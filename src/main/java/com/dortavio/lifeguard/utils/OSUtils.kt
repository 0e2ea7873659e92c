/*
 * Android helpers that check whether an app is installed and enabled, run an action on the
 * AppCompatActivity behind a view, and open an email app through a chooser. emailTo gets its
 * intent from sendEmailChooser, with an empty subject and body.
 */
package com.dortavio.lifeguard.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.listener.DataListener

object OSUtils {
    fun isPackageInstalled(context: Context, packageName: String?): Boolean {
        var enabled = false
        try {
            val packageManager = context.packageManager
            // A null name (via !!) and an unknown package both throw into the catch and give
            // false, as does an installed but disabled app.
            val info = packageManager.getApplicationInfo(packageName!!, 0)
            enabled = info.enabled
        } catch (e: Exception) {
        }

        return enabled
    }

    @JvmStatic
    fun doWithActivity(v: View?, action: DataListener<AppCompatActivity>) {
        // If no activity is found, the action is not called.
        UiUtils.getAppCompatActivity(v)?.also { compatActivity ->
            action.onComplete(compatActivity)
        }
    }

    @JvmStatic
    fun emailTo(address: String, activity: Activity?) {
        if (address.isEmpty() || activity == null)
            return

        val emailIntent =
            sendEmailChooser(activity, address, "", "") ?: return

        // Starts the intent only when the package manager resolves an activity for it.
        if (emailIntent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(emailIntent)
        }
    }

    fun sendEmailChooser(ctx: Context?, email: String, subject: String?, text: String?): Intent? {
        if (email.isEmpty() || ctx == null)
            return null

        // opaquePart and appendQueryParameter percent-encode their values. The query builder has
        // no scheme, so its string starts with '?', for example ?subject=Hi&body=Yo, which is
        // appended to the mailto string.
        val uri =
            Uri.Builder()
                .scheme("mailto")
                .opaquePart(email)
                .toString()

        val params =
            Uri.Builder().appendQueryParameter("subject", subject)
                .appendQueryParameter("body", text)
                .toString()

        val intent =
            Intent(Intent.ACTION_SENDTO,
                Uri.parse("$uri$params")
            )

        return Intent.createChooser(intent, ctx.getString(R.string.ChooseEmailClient))
    }
}
