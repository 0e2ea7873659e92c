/*
 * Hosts EditProfileFragment under a toolbar whose Save and back buttons both act through the
 * activity-scoped EditProfileViewModel. Save calls viewModel.save(), and the button is hidden
 * whenever the view model reports progress. Leaving the screen checks isChangedData first and asks
 * before dropping edits.
 */
package com.dortavio.lifeguard.ui.menu.editprofile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.FlavourActivity
import com.dortavio.lifeguard.databinding.ActivityNavToolBarBinding
import com.dortavio.lifeguard.utils.UITools

class EditProfileActivity : FlavourActivity() {

    companion object {
        /**
         * Lets Java callers use EditProfileActivity.start(context) directly.
         */
        @JvmStatic
        fun start(context: Context) =
            context.startActivity(Intent(context, EditProfileActivity::class.java))
    }

    private lateinit var binding: ActivityNavToolBarBinding
    /**
     * Scoped to this activity, so the instance survives configuration changes. It is first created
     * by the progress observer in onCreate.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(EditProfileViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nav_tool_bar)
        replaceFragmentIn(R.id.container, EditProfileFragment())

        binding.navBar.actionBarTitle.setText(R.string.Account)
        binding.navBar.rightButton.visibility = View.VISIBLE
        binding.navBar.rightButton.setText(R.string.action_Save)
        binding.navBar.rightButton.setOnClickListener { viewModel.save() }
        binding.navBar.backButton.setOnClickListener { onBackPressed() }
        viewModel.progress.observe(this) {
            UITools.makeVisible(binding.navBar.rightButton, !it)
        }
    }

    /**
     * Both the toolbar back button and the system back press arrive here.
     */
    override fun onBackPressed() {
        if (viewModel.isChangedData)
            showSaveDialog()
        else finish()
    }

    /**
     * The dialog cannot be dismissed by tapping outside, so a choice is required. Its Save option
     * only starts viewModel.save() and does not close the activity itself.
     */
    private fun showSaveDialog() {
        AlertDialog.Builder(this).setMessage(R.string.Are_you_sure_you_want_to_exit_without_saving_changes)
            .setCancelable(false)
            .setPositiveButton(R.string.action_Save) { _, _ -> viewModel.save() }
            .setNegativeButton(R.string.action_Exit) { _, _ -> finish() }.show()
    }
}
