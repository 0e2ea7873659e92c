package com.dortavio.lifeguard.components.showcase

import android.app.Activity
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * Collects the settings of one showcase; show() builds the ShowCaseView and puts it over the
 * activity.
 */
class ShowCaseViewBuilder(val activity: Activity) {
    internal var title: String = ""
    @ColorRes internal var backgroundColorRes: Int = 0
    @ColorRes internal var textColorRes: Int = 0
    internal var titleTextSize: Int = 16
    internal var descriptionTextSize: Int = 14
    @DrawableRes internal var closeImageRes: Int = 0
    internal var showOnceKey: String? = null
    internal var arrowPositions: List<ShowcaseArrowPosition> = emptyList()
    internal var listener: ShowCaseListener? = null
    internal var target: View? = null

    fun title(title: String) = apply { this.title = title }

    fun backgroundColorResourceId(@ColorRes color: Int) = apply { backgroundColorRes = color }

    fun textColorResourceId(@ColorRes color: Int) = apply { textColorRes = color }

    /** Sizes are in sp. */
    fun titleTextSize(size: Int) = apply { titleTextSize = size }

    fun descriptionTextSize(size: Int) = apply { descriptionTextSize = size }

    fun closeActionImageResourceId(@DrawableRes image: Int) = apply { closeImageRes = image }

    /** A showcase with a key is shown once per key, until the guide view model clears the ShowCasePrefs. */
    fun showOnce(key: String) = apply { showOnceKey = key }

    fun arrowPosition(positions: List<ShowcaseArrowPosition>) = apply { arrowPositions = positions }

    fun listener(listener: ShowCaseListener) = apply { this.listener = listener }

    fun targetView(view: View) = apply { target = view }

    fun show(): ShowCaseView {
        val view = ShowCaseView(this)
        view.show()
        return view
    }
}
