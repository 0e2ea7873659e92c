/*
 * Screen that hosts the change-password fragment under a toolbar and follows a view model it
 * shares with that fragment. The view model's finish, progress and save-button signals close the
 * activity, toggle the progress bar and show or hide the Save button, while the toolbar's Save
 * button calls save(). The fragment gets the same view model instance by asking its activity for
 * it, so the state prepared here is the state the form edits.
 */
package com.dortavio.lifeguard.ui.menu.editprofile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.FlavourActivity
import com.dortavio.lifeguard.databinding.ActivityNavToolBarBinding
import com.dortavio.lifeguard.utils.UITools

class ChangePasswordActivity : FlavourActivity() {

    lateinit var binding: ActivityNavToolBarBinding

    private lateinit var viewModel: ChangePasswordViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nav_tool_bar)

        replaceFragmentIn(R.id.container, ChangePasswordFragment())

        bindViewModel()
        setupBar()
    }

    private fun bindViewModel() {
        viewModel = ViewModelProvider(this).get(ChangePasswordViewModel::class.java)
        // initialize() runs on every onCreate, including re-creation after a configuration change,
        // against whatever instance the provider returns for this activity.
        viewModel.initialize()

        viewModel.finish.observe(this, Observer { finish() })
        viewModel.progress.observe(this, Observer { showProgress(it) })
        viewModel.showSaveButton.observe(this, Observer { showSaveButton(it) })
    }

    private fun setupBar() {
        binding.navBar.backButton.setOnClickListener { finish() }

        binding.navBar.actionBarTitle.setText(R.string.Password)

        binding.navBar.rightButton.setText(R.string.action_Save)
        binding.navBar.rightButton.setOnClickListener { viewModel.save() }
    }

    internal fun showSaveButton(show: Boolean) {

        // Skip the update when isAlive() reports false, so a LiveData value that arrives during
        // teardown does not touch the views.
        if (!isAlive()) {
            return
        }

        UITools.makeVisible(binding.navBar.rightButton, show)
    }


    internal fun showProgress(show: Boolean = true) {
        if (!isAlive()) {
            return
        }

        UITools.makeVisible(binding.progress.progressBar, show)
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ChangePasswordActivity::class.java))
        }
    }

}
