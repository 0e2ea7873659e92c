/*
 * Shows the units-of-measure editor: it places an EditUnitsSettingsFragment in the container under
 * a titled nav bar. It keeps a reference to any attached fragment that implements BackAction. Both
 * the toolbar back button and the system back key call that fragment's onNavBackPressed before the
 * activity closes, so the chosen units are saved on either exit path.
 */
package com.dortavio.lifeguard.ui.menu.preferences.utins

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.FlavourActivity
import com.dortavio.lifeguard.databinding.ActivityNavToolBarBinding
import com.dortavio.lifeguard.ui.BackAction

class EditUnitsActivity : FlavourActivity() {

    private lateinit var binding: ActivityNavToolBarBinding

    private var backAction: BackAction? = null

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, EditUnitsActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_nav_tool_bar)

        val fragment = EditUnitsSettingsFragment()

        replaceFragmentIn(R.id.container, fragment)

        binding.navBar.backButton.setOnClickListener {
            back()
        }

        binding.navBar.actionBarTitle.setText(R.string.Units_of_Measure)
    }

    /**
     * Runs for each attached fragment, but only a BackAction is kept; if none attaches, backAction
     * stays null and saveAndResponse does nothing.
     */
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)

        if (fragment is BackAction) {
            backAction = fragment
        }
    }

    /**
     * Saving comes first because the super call finishes the activity.
     */
    override fun onBackPressed() {
        saveAndResponse()

        super.onBackPressed()
    }

    /**
     * The toolbar path closes the activity directly with finish, so it repeats the save step that
     * onBackPressed would otherwise run.
     */
    private fun back() {
        saveAndResponse()

        finish()
    }

    private fun saveAndResponse() {
        backAction?.onNavBackPressed()
    }
}
