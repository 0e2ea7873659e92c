/*
 * Shows one standalone tooltip over a view, outside any guide, with the same styling the guide
 * steps use.
 */
package com.dortavio.lifeguard.ui.showcase

import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.components.showcase.ShowCaseListener
import com.dortavio.lifeguard.components.showcase.ShowCaseView
import com.dortavio.lifeguard.components.showcase.ShowCaseViewBuilder
import com.dortavio.lifeguard.utils.UiUtils

object SingleShowcase {

    @JvmStatic
    fun show(target: View, @StringRes text: Int) {
        // Resolves the string resource with the target's own context and hands it to the String
        // overload.
        show(target, target.context.getString(text))
    }

    @JvmStatic
    fun show(target: View, text: String?) {
        // Does nothing when no AppCompatActivity can be found for the view.
        val activity: AppCompatActivity = UiUtils.getAppCompatActivity(target) ?: return
        // Unlike guide steps, no showOnce key is set, so each call builds a new tooltip; a null
        // text becomes an empty title.
        ShowCaseViewBuilder(activity)
            .title(text ?: "")
            .backgroundColorResourceId(R.color.tooltip_background_color)
            .textColorResourceId(R.color.white)
            .titleTextSize(16)
            .descriptionTextSize(14)
            .closeActionImageResourceId(R.drawable.tooltip_skip)
            .listener(object : ShowCaseListener {
                override fun onTargetClick(showCaseView: ShowCaseView) {
                    target.performClick()
                }

                // Only target taps are forwarded; these other clicks run no extra code here.
                override fun onShowcaseRootClick(showCaseView: ShowCaseView) {}
                override fun onCloseButtonClick(showCaseView: ShowCaseView) {}
                override fun onBackgroundDimClick(showCaseView: ShowCaseView) {}
            })
            .targetView(target)
            .show()
    }
}
