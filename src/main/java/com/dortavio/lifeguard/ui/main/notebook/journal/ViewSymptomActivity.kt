/*
 * Opens a screen for a single symptom entry. The start method packs the measurement id, item type
 * and user id into the intent. onCreate reads them back, hands them to ViewSymptomsViewModel and
 * places ViewSymptomFragment in the container under a toolbar titled with the symptoms string.
 */
package com.dortavio.lifeguard.ui.main.notebook.journal

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.FlavourActivity
import com.dortavio.lifeguard.databinding.ActivityNavigationBinding

class ViewSymptomActivity : FlavourActivity() {

    private lateinit var binding: ActivityNavigationBinding

    /**
     * Created on first access, which is the initialize call in onCreate, and scoped to this
     * activity.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(ViewSymptomsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_navigation)

        setSupportActionBar(binding.navBar.toolbar)

        // Missing extras fall back to -1. A null measurementId is stored as a null value, so it is
        // read back as -1 too.
        val symptomId: Long = intent.getLongExtra(KEY_MEASUREMENT_ID, -1)
        val itemType: Int = intent.getIntExtra(ITEM_TYPE, -1)
        // This literal key must match the one written in start, since it has no constant.
        val userId: Long = intent.getLongExtra("USER_ID_KEY", -1)
        viewModel.initialize(userId, itemType, symptomId)

        // The fragment is replaced on every onCreate, including recreation after a configuration
        // change.
        replaceFragmentIn(R.id.container, ViewSymptomFragment())

        binding.navBar.backButton.setOnClickListener {
            finish()
        }

        binding.navBar.actionBarTitle.setText(R.string.Symptoms)
    }

    companion object {

        private const val KEY_MEASUREMENT_ID = "KEY_MEASUREMENT_ID"
        private const val ITEM_TYPE = "ITEM_TYPE"

        fun start(context: Context, measurementId: Long?, itemType: Int, userId: Long) {

            val intent = Intent(context, ViewSymptomActivity::class.java)
                    .putExtra(KEY_MEASUREMENT_ID, measurementId)
                    .putExtra(ITEM_TYPE, itemType)
                    .putExtra("USER_ID_KEY", userId)

            context.startActivity(intent)
        }

    }

}
