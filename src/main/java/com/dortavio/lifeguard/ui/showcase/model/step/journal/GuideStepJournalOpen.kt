/*
 * Guide step that points at journalButton on HomeFragment with the showcase_journal_open text, and
 * names no activity.
 */
package com.dortavio.lifeguard.ui.showcase.model.step.journal

import android.content.Context
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.core.CoreActivity
import com.dortavio.lifeguard.ui.main.home.HomeFragment
import com.dortavio.lifeguard.ui.showcase.model.GuideStep

/**
 * tag is not overridden here, so whatever GuideStep provides by default applies to this step.
 */
internal class GuideStepJournalOpen : GuideStep() {
    override fun allowedActivities(): Set<Class<out CoreActivity>> {
        return emptySet()
    }

    override fun allowedFragments(): Set<Class<out BaseFragment>> {
        return setOf(HomeFragment::class.java)
    }

    override fun text(context: Context): String {
        return context.getString(R.string.showcase_journal_open)
    }

    override fun viewId(): Int {
        return R.id.journalButton
    }
}
