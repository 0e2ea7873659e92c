/*
 * Journal step bound to JournalFragment, tagged with the tag_emotion string and using the
 * showcase_journal_post_create text.
 */
package com.dortavio.lifeguard.ui.showcase.model.step.journal

import android.content.Context
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.core.CoreActivity
import com.dortavio.lifeguard.ui.main.notebook.journal.JournalFragment
import com.dortavio.lifeguard.ui.showcase.model.GuideStep

internal class GuideStepJournalPostCreate : GuideStep() {
    override fun tag(context: Context) = context.getString(R.string.tag_emotion)

    override fun allowedActivities(): Set<Class<out CoreActivity>> {
        return emptySet()
    }

    override fun allowedFragments(): Set<Class<out BaseFragment>> {
        return setOf(JournalFragment::class.java)
    }

    override fun text(context: Context): String {
        return context.getString(R.string.showcase_journal_post_create)
    }

    /**
     * Returns the literal 0 rather than an R.id constant; GuideStepAddMemberOrDependentInfo does
     * the same, and both of them also set a tag.
     */
    override fun viewId(): Int {
        return 0
    }
}
