/*
 * Shows the supported-platforms help screen, a fixed layout whose back button only finishes the
 * activity; start() opens it with a plain intent and no extras.
 */
package com.dortavio.lifeguard.ui.menu.help

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.FlavourActivity
import com.dortavio.lifeguard.databinding.ActivityHelpSupportPlatformBinding

class HelpSupportPlatformActivity : FlavourActivity() {

    private lateinit var binding: ActivityHelpSupportPlatformBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding is assigned here, before the back-button listener is attached, since reading
        // the lateinit field earlier throws.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_help_support_platform)

        binding.backButton.setOnClickListener { finish() }
    }

    companion object {
        val TAG: String = HelpSupportPlatformActivity::class.java.simpleName

        fun start(context: Context) {
            context.startActivity(Intent(context, HelpSupportPlatformActivity::class.java))
        }
    }

}
