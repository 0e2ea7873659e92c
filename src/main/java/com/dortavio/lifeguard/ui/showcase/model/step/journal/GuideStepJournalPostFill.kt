/*
 * Journal step for JournalEntryFragment: it anchors on the messageEditText field, shows the
 * showcase_journal_post_fill text and has no tag.
 */
package com.dortavio.lifeguard.ui.showcase.model.step.journal

import android.content.Context
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.core.CoreActivity
import com.dortavio.lifeguard.ui.main.notebook.journal.JournalEntryFragment
import com.dortavio.lifeguard.ui.showcase.model.GuideStep

internal class GuideStepJournalPostFill : GuideStep() {
    override fun tag(context: Context): String? = null

    /**
     * Empty set; the step is bound to a screen only through allowedFragments.
     */
    override fun allowedActivities(): Set<Class<out CoreActivity>> {
        return emptySet()
    }

    override fun allowedFragments(): Set<Class<out BaseFragment>> {
        return setOf(JournalEntryFragment::class.java)
    }

    override fun text(context: Context): String {
        return context.getString(R.string.showcase_journal_post_fill)
    }

    override fun viewId(): Int {
        return R.id.messageEditText
    }
}
