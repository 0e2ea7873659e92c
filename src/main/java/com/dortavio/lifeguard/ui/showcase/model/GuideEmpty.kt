/*
 * Placeholder for no active guide: one empty step and no-op callbacks.
 */
package com.dortavio.lifeguard.ui.showcase.model

class GuideEmpty : Guide(onNext = {}, onFinish = {}) {

    override fun steps(): List<GuideStep> = listOf(GuideStepEmpty())
}
