/*
 * Trends guide page: title string, empty subtitle resource, local drawable, and a null picture
 * URL. Trends is last in the guide list.
 */
package com.dortavio.lifeguard.ui.menu.guide.model

import com.dortavio.lifeguard.R

class WelcomeGuideTrends : WelcomeGuideModel() {
    override fun subTitle(): Int = R.string.empty
    override fun title(): Int = R.string.guide_title_screen_5
    override fun pictureRes(): Int = R.drawable.img_guide_trends
    override fun pictureUrl(): String? = null
}
