/*
 * Shows the tutorials menu and starts the guide that matches the tapped row. Each guide row goes
 * through open, which reads the profile-hidden setting through Async and then hands the result to
 * showShowcase. showShowcase then either launches the guide on the app-wide guide view model or
 * first shows a confirmation dialog. The two video rows bypass that path and open a YouTube video
 * through SystemTools.
 */
package com.dortavio.lifeguard.ui.menu.guide

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil

import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.App
import com.dortavio.lifeguard.core.FlavourActivity
import com.dortavio.lifeguard.databinding.ActivityGuideListBinding
import com.dortavio.lifeguard.db.dao.SettingsDao
import com.dortavio.lifeguard.ui.showcase.model.guide.GuideType
import com.dortavio.lifeguard.utils.Async
import com.dortavio.lifeguard.utils.SystemTools

class GuideListActivity : FlavourActivity() {

    companion object {
        /**
         * FLAG_ACTIVITY_NO_HISTORY finishes this activity as soon as the user navigates away, so
         * returning from a started guide or video does not land back on this menu.
         */
        fun start(context: Context) {
            val i = Intent(context, GuideListActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)

            context.startActivity(i)
        }
    }

    /**
     * Assigned in onCreate before setupActions reads it; any earlier access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityGuideListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_guide_list)

        binding.navBar.backButton.setOnClickListener { onBackPressed() }
        binding.navBar.actionBarTitle.setText(R.string.Tutorials)

        setupActions()
    }

    /**
     * Each guide row is bound to exactly one GuideType. The video rows pass their clicked view so
     * the video is opened with that view's context.
     */
    private fun setupActions() {
        binding.itemToggleCaregiver.setOnClickListener { open(GuideType.CAREGIVER) }
        binding.itemRecordMeasures.setOnClickListener { open(GuideType.ACTIONS) }

        binding.itemJournal.setOnClickListener { open(GuideType.JOURNAL_POST) }
        binding.itemAddMembers .setOnClickListener { open(GuideType.ADD_MEMBER) }
        binding.itemCreateDependent.setOnClickListener { open(GuideType.CREATE_DEPENDENT) }

        binding.itemAppointments.setOnClickListener { open(GuideType.SCHEDULE_APPOINTMENT) }
        binding.itemDiagnosis.setOnClickListener { open(GuideType.ADD_DIAGNOSIS) }
        binding.itemMedications.setOnClickListener { open(GuideType.ADD_MEDICATION) }

        binding.itemTrends.setOnClickListener { open(GuideType.SHARE_PROGRESS) }
        binding.itemDocuments.setOnClickListener { open(GuideType.ADD_DOCUMENT) }

        binding.itemFamilyHistory.setOnClickListener { open(GuideType.ADD_FAMILY_HISTORY) }
        binding.itemFamilySensors.setOnClickListener { open(GuideType.SENSORS) }

        binding.videoConnectingSensors.setOnClickListener { openYouTubeVideo(it, "bUO4oQqc0FY") }
        binding.videoRecordActions.setOnClickListener { openYouTubeVideo(it, "wK1hef-xFbY") }
    }

    /**
     * The guide is not shown on click. It is shown only in the Async.run callback, once
     * SettingsDao::isProfileHidden has produced its Boolean.
     */
    private fun open(guideType: GuideType) {
        Async.run(source, Async.DataCollector<Boolean>(SettingsDao::isProfileHidden)) {
            showShowcase(guideType, it)
        }
    }

    private fun openYouTubeVideo(v: View, id: String) {
        SystemTools.openYouTubeVideo(v.context, id)
    }

    /**
     * The view model lives on App, so its state is shared. It is cleared on every call, even when
     * only the dialog ends up being shown.
     */
    private fun showShowcase(type: GuideType, userProfileHidden: Boolean) {
        val model = (applicationContext as App).guideViewModel
        model.clear()

        // Example: a hidden profile combined with a type whose requireUserProfile() is true shows
        // the dialog. Yes then launches CAREGIVER instead of the requested type, and No only
        // dismisses. In every other case the requested type is launched directly.
        if (userProfileHidden && type.requireUserProfile()) {
            AlertDialog.Builder(this)
                .setMessage(R.string.profile_hidden_showcase_hint)
                .setPositiveButton(R.string.Yes) { _, _ -> model.launch(GuideType.CAREGIVER) }
                .setNegativeButton(R.string.No) { dialog, _ -> dialog.dismiss() }
                .show()
        } else {
            model.launch(type)
        }
    }
}
