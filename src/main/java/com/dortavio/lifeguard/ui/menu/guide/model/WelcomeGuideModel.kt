/*
 * Guide page base: subclasses return resource IDs and an optional picture URL, and the Context
 * overloads resolve title and subtitle to text.
 */
package com.dortavio.lifeguard.ui.menu.guide.model

import android.content.Context

abstract class WelcomeGuideModel {

    abstract fun title(): Int
    abstract fun subTitle(): Int
    abstract fun pictureRes(): Int
    abstract fun pictureUrl(): String?

    fun title(context: Context): String = context.getString(title())

    fun subTitle(context: Context): String = context.getString(subTitle())
}
