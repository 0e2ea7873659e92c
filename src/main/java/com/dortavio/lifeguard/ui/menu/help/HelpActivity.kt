/*
 * Shows the help screen. onCreate inflates the layout, wires the toolbar back button and each help
 * entry, and logs a help-screen content event. It also passes Flavor.isMobile() to
 * UITools.makeVisible for the welcome entry. The entries open an FAQ web page, the
 * supported-platform screen, the welcome screen, or a support email whose subject and body carry
 * the app version and Android version.
 */
package com.dortavio.lifeguard.ui.menu.help

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.dortavio.lifeguard.BuildConfig
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.Flavor
import com.dortavio.lifeguard.core.FlavourActivity
import com.dortavio.lifeguard.core.contentevents.ContentEventSender
import com.dortavio.lifeguard.core.contentevents.ContentEventType
import com.dortavio.lifeguard.databinding.ActivityHelpBinding
import com.dortavio.lifeguard.db.model.ContentEvent
import com.dortavio.lifeguard.ui.general.WebPageActivity
import com.dortavio.lifeguard.ui.general.WelcomeActivity
import com.dortavio.lifeguard.utils.OSUtils
import com.dortavio.lifeguard.utils.UITools

class HelpActivity : FlavourActivity() {

    private lateinit var binding: ActivityHelpBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The lateinit binding must be set here, before any listener below reads it; earlier
        // access throws.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_help)

        setSupportActionBar(binding.navBar.toolbar)
        binding.navBar.backButton.setOnClickListener { finish() }
        binding.navBar.actionBarTitle.setText(R.string.Help)

        // The event is logged once for each onCreate call.
        ContentEventSender.logEvent(ContentEvent(ContentEventType.ScreenHelp))

        binding.btnFAQ.setOnClickListener {
            openHelpCenter()
        }

        binding.btnSupportedOS.setOnClickListener {
            HelpSupportPlatformActivity.start(this)
        }

        binding.welcome.setOnClickListener {
            openWelcome()
        }

        binding.btnMailToSupport.setOnClickListener {
            sendEmailToSupport()
        }

        // Tapping the shown address starts the same email flow as the mail button.
        binding.txtSupportEmail.setOnClickListener {
            sendEmailToSupport()
        }

        UITools.makeVisible(binding.welcome, Flavor.isMobile())
    }

    private fun openHelpCenter() {
        val link = getString(R.string.support_faq_global)
        WebPageActivity.start(this, getString(R.string.FAQ), link)
    }

    private fun openWelcome() {
        WelcomeActivity.start(this)
    }

    private fun sendEmailToSupport() {
        val to = getString(R.string.support_email_global)
        val subject = buildShortAppName()
        // The body starts with blank lines for the user to type in. With VERSION_NAME 2.1 and
        // VERSION_CODE 57 it ends in "<name><suffix> Version: 2.1 Build: 57" followed by an
        // "Android …" line.
        val description = "\n\n ${buildAppName()}\n${buildOSDescription()}"
        // If OSUtils returns no intent, nothing is opened.
        val intent = OSUtils.sendEmailChooser(this, to, subject, description) ?: return

        // When no installed app can handle the intent, it is skipped rather than started, which
        // avoids ActivityNotFoundException.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }

    private fun buildAppName(): String {
        val appName = getString(R.string.app_name)
        val flavourSuffix = getString(R.string.flavour_suffix)
        return "${appName}${flavourSuffix} Version: ${BuildConfig.VERSION_NAME} Build: ${BuildConfig.VERSION_CODE}"
    }

    private fun buildShortAppName(): String {
        val appName = getString(R.string.app_name)
        val flavourSuffix = getString(R.string.flavour_suffix)
        // This is the compact form used as the email subject, e.g. "<name><suffix> v2.1 b57".
        return "${appName}${flavourSuffix} v${BuildConfig.VERSION_NAME} b${BuildConfig.VERSION_CODE}"
    }

    private fun buildOSDescription(): String {
        // A null release string falls back to the SDK level, giving e.g. "Android API:34".
        val android = Build.VERSION.RELEASE ?: "API:${Build.VERSION.SDK_INT}"
        return "Android $android"
    }

    companion object {
        val TAG: String = HelpActivity::class.java.simpleName

        fun start(context: Context) {
            context.startActivity(Intent(context, HelpActivity::class.java))
        }
    }
}
