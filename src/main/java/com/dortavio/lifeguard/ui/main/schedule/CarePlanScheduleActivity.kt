/*
 * Hosts the care plan schedule for one user. start() puts the user id and the edit-rights flag
 * into the intent, and onCreate reads them back under the same keys. It then sets up the toolbar,
 * places a CarePlanScheduleFragment built from those values into the container and logs a content
 * event. Missing extras default to user 0 without edit rights.
 */
package com.dortavio.lifeguard.ui.main.schedule

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.FlavourActivity
import com.dortavio.lifeguard.core.contentevents.ContentEventSender
import com.dortavio.lifeguard.databinding.ActivityNavigationBinding
import com.dortavio.lifeguard.db.model.ContentEvent

class CarePlanScheduleActivity : FlavourActivity() {

    private lateinit var binding: ActivityNavigationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_navigation
        )

        setSupportActionBar(binding.navBar.toolbar)

        // These keys must match the ones written in start(), or the defaults of false and 0L
        // apply.
        val editRights = intent.getBooleanExtra("EDIT_RIGHTS", false)
        val userId = intent.getLongExtra("USER_ID_KEY", 0L)

        binding.navBar.actionBarTitle.setText(R.string.Care_Plan_Schedule)
        binding.navBar.backButton.setOnClickListener {
            finish()
        }

        val schedule = CarePlanScheduleFragment.newInstance(userId, editRights)
        replaceFragmentIn(binding.container.id, schedule)
        // Runs on every onCreate, so a recreated activity logs the event again for the same user.
        ContentEventSender.logEvent(
            ContentEvent(19, userId)
        )
    }

    companion object {

        /**
         * The only place shown that writes the extras onCreate expects.
         */
        fun start(context: Context, userId: Long, editRights: Boolean) {
            val intent = Intent(context, CarePlanScheduleActivity::class.java).apply {
                putExtra("USER_ID_KEY", userId)
                putExtra("EDIT_RIGHTS", editRights)
            }
            context.startActivity(intent)
        }
    }
}
