/*
 * Adds a caregiver guide launcher; it posts the guide to data directly, without going through the
 * queue or setting current.
 */
package com.dortavio.lifeguard.ui.showcase

import android.app.Application
import com.dortavio.lifeguard.ui.showcase.model.guide.GuideCaregiver

class GuideViewModel(application: Application) : BaseGuideViewModel(application) {

    fun launchCaregiverGuide() {
        data.postValue(
            GuideCaregiver(
                onNext = onNext(),
                onFinish = onFinish()
            )
        )
    }
}
