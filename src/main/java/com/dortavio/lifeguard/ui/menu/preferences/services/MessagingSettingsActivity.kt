/*
 * Hosts MessagingSettingsFragment under a toolbar and makes the fragment's save step run when the
 * user leaves. Leaving can be through the toolbar back button or through system back. A
 * FragmentOnAttachListener records the attached fragment as a BackAction. Both exit paths call
 * saveAndResponse before the activity closes.
 */
package com.dortavio.lifeguard.ui.menu.preferences.services

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.FlavourActivity
import com.dortavio.lifeguard.databinding.ActivityNavToolBarBinding
import com.dortavio.lifeguard.ui.BackAction

class MessagingSettingsActivity : FlavourActivity(), FragmentOnAttachListener {
    lateinit var binding : ActivityNavToolBarBinding
    private var backAction: BackAction? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_nav_tool_bar)

        replaceFragmentIn(
            R.id.container,
            MessagingSettingsFragment(),
            MessagingSettingsFragment.TAG,
            false
        )
        binding.navBar.backButton.setOnClickListener { back() }
        binding.navBar.actionBarTitle.setText(R.string.settings_team_messaging_title)
        supportFragmentManager.addFragmentOnAttachListener(this)
    }

    override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        // Only fragments implementing BackAction are kept, and a later one replaces an earlier
        // one.
        if (fragment is BackAction) {
            backAction = fragment
        }
    }

    /**
     * Saving is started before super, so the fragment still exists when onNavBackPressed runs.
     */
    override fun onBackPressed() {
        saveAndResponse()
        super.onBackPressed()
    }

    private fun back() {
        saveAndResponse()
        finish()
    }

    private fun saveAndResponse() {
        // If no BackAction fragment has attached, nothing is saved.
        backAction?.onNavBackPressed()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MessagingSettingsActivity::class.java))
        }

        val TAG = "MessagingSettingsActivity"
    }
}
