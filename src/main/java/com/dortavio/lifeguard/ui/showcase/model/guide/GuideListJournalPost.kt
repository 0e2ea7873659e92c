/*
 * Builds a four-step guide: GuideStepGuideListExit, then GuideStepJournalOpen,
 * GuideStepJournalPostCreate and GuideStepJournalPostFill, in that order. onNext and onFinish go
 * straight to the Guide constructor.
 */
package com.dortavio.lifeguard.ui.showcase.model.guide

import com.dortavio.lifeguard.ui.showcase.model.Guide
import com.dortavio.lifeguard.ui.showcase.model.GuideStep
import com.dortavio.lifeguard.ui.showcase.model.step.GuideStepGuideListExit
import com.dortavio.lifeguard.ui.showcase.model.step.journal.GuideStepJournalOpen
import com.dortavio.lifeguard.ui.showcase.model.step.journal.GuideStepJournalPostCreate
import com.dortavio.lifeguard.ui.showcase.model.step.journal.GuideStepJournalPostFill

class GuideListJournalPost(onNext: () -> Unit, onFinish: () -> Unit) : Guide(onNext, onFinish) {
    override fun steps(): List<GuideStep> {
        // The order here is the order steps() yields, so GuideStepJournalPostCreate always comes
        // before GuideStepJournalPostFill.
        return listOf(
            GuideStepGuideListExit(),
            GuideStepJournalOpen(),
            GuideStepJournalPostCreate(),
            GuideStepJournalPostFill()
        )
    }
}
