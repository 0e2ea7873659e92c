package com.dortavio.lifeguard.ui.menu.passcode

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dortavio.lifeguard.core.FlavourActivity

/**
 * Shown once after the welcome guide of the first login: offers to set up a passcode
 * (SettingsPassCodeInvitationFragment).
 */
class SettingsPassCodeInvitationActivity : FlavourActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            addFragmentToWindowContent(SettingsPassCodeInvitationFragment(), false)
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SettingsPassCodeInvitationActivity::class.java))
        }
    }
}
