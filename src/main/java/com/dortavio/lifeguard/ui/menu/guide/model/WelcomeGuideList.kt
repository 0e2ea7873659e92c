/*
 * Singleton mutable list of the four guide pages in order: Home, Actions, Symptoms, Trends.
 */
package com.dortavio.lifeguard.ui.menu.guide.model

object WelcomeGuideList : ArrayList<WelcomeGuideModel>(guideChain)

private val guideChain = listOf(
        WelcomeGuideHome(), WelcomeGuideActions(), WelcomeGuideSymptoms(), WelcomeGuideTrends()
)
