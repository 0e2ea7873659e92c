/*
 * Home guide page: title string, empty subtitle resource, local drawable, and a null picture URL.
 */
package com.dortavio.lifeguard.ui.menu.guide.model

import com.dortavio.lifeguard.R

class WelcomeGuideHome : WelcomeGuideModel() {
    override fun subTitle(): Int = R.string.empty
    override fun title(): Int = R.string.guide_title_screen_2
    override fun pictureRes(): Int = R.drawable.img_guide_home
    override fun pictureUrl(): String? = null
}
