/*
 * Runs the paged welcome guide, keeping a ViewPager2 and a RadioGroup strip in sync in both
 * directions. Picking a strip button moves the pager. Each page change updates the main button
 * label, the checked strip button and the title from WelcomeGuideList. Both directions compare
 * against the current value before writing, so a change does not bounce back and forth. The
 * first-start extra decides whether back presses are ignored and whether skipping opens the
 * passcode invitation.
 */
package com.dortavio.lifeguard.ui.menu.guide

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.RadioGroup

import androidx.annotation.IdRes
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2

import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.FlavourActivity
import com.dortavio.lifeguard.databinding.ActivityWelcomeGuideBinding
import com.dortavio.lifeguard.ui.menu.guide.model.WelcomeGuideList
import com.dortavio.lifeguard.ui.menu.passcode.SettingsPassCodeInvitationActivity

class WelcomeGuideActivity : FlavourActivity() {

    companion object {
        private const val EXTRA_FIRST_START = "FirstStart"

        /**
         * On first start the activity is also launched with NO_HISTORY, so it is finished once the
         * user moves on.
         */
        @JvmStatic
        fun open(activity: Activity, isFirstStart: Boolean) {
            val i = Intent(activity, WelcomeGuideActivity::class.java)
                .putExtra(EXTRA_FIRST_START, isFirstStart)

            if (isFirstStart)
                i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)

            activity.startActivity(i)
        }
    }

    private val onPageChange = PageChangeCallback()

    /**
     * Read once in onCreate from the intent extra and defaults to false when the extra is absent.
     */
    private var firstStart: Boolean = false
    private lateinit var binding: ActivityWelcomeGuideBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_welcome_guide)
        firstStart = intent.getBooleanExtra(EXTRA_FIRST_START, false)
        binding.mainButton.text = getString(R.string.Skip)
        binding.mainButton.setOnClickListener { onSkipClick() }
        binding.pager.adapter = WelcomeGuidePageAdapter(this)
        binding.pager.registerOnPageChangeCallback(onPageChange)
        binding.strip.setOnCheckedChangeListener(this::onStripSelected)
    }

    /**
     * On first start, back presses are swallowed, so the main button is the only way out.
     */
    override fun onBackPressed() {
        if (!firstStart)
            super.onBackPressed()
    }

    /**
     * Setting currentItem fires onPageSelected, which checks the strip again; the inequality test
     * here and the one there stop the loop.
     */
    private fun onStripSelected(group: RadioGroup, checkedId: Int) {
        val position = checkIdToPageIndex(checkedId)
        if (position != binding.pager.currentItem) {
            binding.pager.currentItem = position
        }
    }

    /**
     * Both the Skip and the Close label lead here. Only on first start is the passcode invitation
     * started before this activity finishes.
     */
    private fun onSkipClick() {
        if (firstStart)
            SettingsPassCodeInvitationActivity.start(this)
        finish()
    }

    /**
     * Must stay the inverse of pageIndexToCheckId. Any unknown id falls back to page 0.
     */
    private fun checkIdToPageIndex(@IdRes checkId: Int): Int {
        return when (checkId) {
            R.id.pageHome -> 0
            R.id.pageActions -> 1
            R.id.pageSymptoms -> 2
            R.id.pageTrends -> 3
            else -> 0
        }
    }

    /**
     * Example: page 2 maps to pageSymptoms, and checkIdToPageIndex maps that id back to 2.
     */
    private fun pageIndexToCheckId(pageIndex: Int): Int {
        return when (pageIndex) {
            0 -> R.id.pageHome
            1 -> R.id.pageActions
            2 -> R.id.pageSymptoms
            3 -> R.id.pageTrends
            else -> 0
        }
    }

    private inner class PageChangeCallback : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Example: with four entries, lastIndex is 3, so only page 3 reads Close.
            val textId = if (position == WelcomeGuideList.lastIndex) R.string.action_Close else R.string.Skip
            binding.mainButton.text = getString(textId)

            val checkId = pageIndexToCheckId(position)
            if (checkId != binding.strip.checkedRadioButtonId)
                binding.strip.check(checkId)

            binding.title.setText(WelcomeGuideList[position].title())
        }
    }
}
