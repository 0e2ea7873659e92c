/*
 * Turns PendingIntents back into navigation. The companion builds PendingIntents that all target
 * NavigationRouter and tags each with an action string. After onCreate inflates the progress
 * layout, onResume decodes that action and calls one of the abstract open methods that subclasses
 * implement.
 */
package com.dortavio.lifeguard.ui.router

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.App
import com.dortavio.lifeguard.databinding.ActivityProgressBinding
import com.dortavio.lifeguard.service.OffDutyService
import com.dortavio.lifeguard.ui.login.LoginActivity
import com.dortavio.lifeguard.ui.main.BaseMainActivity

abstract class BaseNavigationRouter : AppCompatActivity() {

    lateinit var binding: ActivityProgressBinding

    companion object {

        private const val STARTER = "to_start"

        private const val CARE_PLAN_CHANGE = "to_care_plan_change"

        private const val ACTIONS = "to_actions"

        /**
         * Android 12 (S) and later require each PendingIntent to state its mutability, so
         * FLAG_IMMUTABLE is added there. FLAG_UPDATE_CURRENT makes a matching existing
         * PendingIntent take the new extras.
         */
        val flags: Int = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        }

        @JvmStatic
        fun toStart(context: Context): PendingIntent {
            val intent = Intent(context, NavigationRouter::class.java)
            intent.action = STARTER
            return PendingIntent.getActivity(context, 0, intent, flags)
        }

        @JvmStatic
        fun toCarePlanChange(context: Context): PendingIntent {
            val intent = Intent(context, NavigationRouter::class.java)
            intent.action = CARE_PLAN_CHANGE
            return PendingIntent.getActivity(context, 0, intent, flags)
        }

        @JvmStatic
        fun toActions(context: Context, userId: Long): PendingIntent {
            val intent = Intent(context, NavigationRouter::class.java)
            intent.action = ACTIONS
            intent.putExtra("USER_ID_KEY", userId)
            // PendingIntent matching ignores extras, so the user id doubles as the request code.
            // Otherwise FLAG_UPDATE_CURRENT would overwrite one user's id with another's. For
            // example, ids 5 and 7 give separate request codes 5 and 7.
            return PendingIntent.getActivity(context, userId.toInt(), intent, flags)
        }

        @JvmStatic
        fun switchToOnDuty(context: Context, requestCode: Int): PendingIntent {
            val intent = Intent(context, NavigationRouter::class.java)
            intent.action = "OFF_DUTY#ACTION_ON_DUTY"
            return PendingIntent.getActivity(context, requestCode, intent, flags)
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_progress)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first launch. Posting to the root view defers
        // dispatch until the current main-thread work finishes, after the content view has been
        // set.
        binding.root.post { intent?.let { onActionReceived(it) } }
    }

    protected abstract fun openCarePlanChange()

    protected abstract fun openStart()

    protected abstract fun openActions(userId: Long)

    private fun onActionReceived(intent: Intent) {
        // A missing extra yields 0, and only the ACTIONS branch reads it. An action that matches
        // no branch does nothing.
        val userId = intent.getLongExtra("USER_ID_KEY", 0)
        when (intent.action) {
            STARTER -> openStart()
            CARE_PLAN_CHANGE -> openCarePlanChange()
            ACTIONS -> openActions(userId)
            "OFF_DUTY#ACTION_ON_DUTY" -> {
                // The service call comes first, then the start screen opens.
                OffDutyService.switchToOnDuty(applicationContext)
                openStart()
            }
        }
    }

    protected fun startMainActivity() {
        if (App.getSession().isActive) {
            startActivity(BaseMainActivity.getOpenPageIntent(this))
        } else {
            LoginActivity.start(this)
        }
    }

}
