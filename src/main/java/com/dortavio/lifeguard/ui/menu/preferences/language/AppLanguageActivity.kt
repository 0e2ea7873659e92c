/*
 * Hosts the language picker fragment below a navigation bar and holds back closing after a
 * language change. In that case finish asks the view model to reload user data, and the activity
 * closes only when the view model's finish LiveData emits true.
 */
package com.dortavio.lifeguard.ui.menu.preferences.language

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.FlavourActivity
import com.dortavio.lifeguard.databinding.ActivityNavigationBinding

class AppLanguageActivity : FlavourActivity() {
    private lateinit var binding: ActivityNavigationBinding
    private lateinit var viewModel: AppLanguageViewModel

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AppLanguageActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_navigation)
        binding.navBar.actionBarTitle.setText(R.string.Language)
        binding.navBar.backButton.setOnClickListener { finish() }
        replaceFragmentIn(binding.container.id, AppLanguageFragment())
        setupViewModel()
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this)[AppLanguageViewModel::class.java]
        viewModel.finish.observe(this) {
            if (it == true) {
                // Calls super.finish directly, because the overridden finish would check
                // isLanguageChanged again and could start reloadUserData a second time.
                super.finish()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * The nav bar's back button calls this directly, and system back ends up here through the
     * default back handling.
     */
    override fun finish() {
        if (viewModel.isLanguageChanged()) {
            viewModel.reloadUserData()
        } else {
            super.finish()
        }
    }
}
