/*
 * Describes one tooltip of a guide: where its target lives, what text it shows and which screens
 * it may appear on. A with overload checks the host type against the allowed set and finds the
 * target in the host's view tree. After a 300 ms delay it shows a styled showcase over that
 * target. Taps on the target report back through onNext with the view, while closing the tooltip
 * or tapping the dimmed background calls onFinish.
 */
package com.dortavio.lifeguard.ui.showcase.model

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.components.showcase.ShowCaseListener
import com.dortavio.lifeguard.components.showcase.ShowCaseView
import com.dortavio.lifeguard.components.showcase.ShowCaseViewBuilder
import com.dortavio.lifeguard.components.showcase.ShowcaseArrowPosition
import com.dortavio.lifeguard.core.BaseBottomSheetFragment
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.core.CoreActivity
import com.dortavio.lifeguard.utils.UiUtils

abstract class GuideStep {

    /**
     * Silently returns for hosts not in allowedFragments, or whose tree lacks the target, so the
     * guide stays on this step until a matching screen calls again.
     */
    open fun with(fragment: BaseFragment, onNext: (View) -> Unit, onFinish: () -> Unit) {
        if (allowedFragments().any { it.isInstance(fragment) }.not()) return
        val view = findView(fragment.requireView()) ?: return
        // The showcase is built 300 ms later, and postDisplayAction is queued to run right after
        // it on the view's message queue.
        view.postDelayed({
            show(view, onNext, onFinish)
            view.post(postDisplayAction(view))
        }, 300)
    }

    open fun with(activity: CoreActivity, onNext: (View) -> Unit, onFinish: () -> Unit) {
        if (allowedActivities().any { it.isInstance(activity) }.not()) return
        val view = findView(activity.window.decorView) ?: return
        view.postDelayed({
            show(view, onNext, onFinish)
            view.post(postDisplayAction(view))
        }, 300)
    }

    open fun with(fragment: BaseBottomSheetFragment, onNext: (View) -> Unit, onFinish: () -> Unit) {
        if (allowedFragments().any { it.isInstance(fragment) }.not()) return
        val view = findView(fragment.requireView()) ?: return
        view.postDelayed({
            show(view, onNext, onFinish)
            view.post(postDisplayAction(view))
        }, 300)
    }

    @IdRes
    abstract fun viewId(): Int

    open fun tag(context: Context): String? = null

    abstract fun text(context: Context): String

    abstract fun allowedActivities(): Set<Class<out CoreActivity>>

    abstract fun allowedFragments(): Set<Class<out BaseFragment>>

    /**
     * The default is a no-op Runnable; subclasses override it to act on the target once the
     * tooltip is up.
     */
    protected open fun postDisplayAction(v: View): Runnable? = Runnable {}

    @GravityX
    open fun gravity(): Int = 0

    // Looks the target up by tag when one is given, otherwise by view id.
    private fun findView(v: View?): View? {
        if (v == null) return null
        // A null or empty tag falls back to viewId(); tag() is evaluated a second time for the tag
        // lookup.
        return if (tag(v.context).isNullOrEmpty()) {
            v.findViewById(viewId())
        } else {
            v.findViewWithTag(tag(v.context))
        }
    }

    protected fun show(target: View, onNext: (View) -> Unit, onFinish: () -> Unit) {
        val activity: AppCompatActivity = UiUtils.getAppCompatActivity(target) ?: return
        val title = text(activity)
        ShowCaseViewBuilder(activity)
            .title(title)
            .backgroundColorResourceId(R.color.tooltip_background_color)
            .textColorResourceId(R.color.white)
            .titleTextSize(16)
            .descriptionTextSize(14)
            .closeActionImageResourceId(R.drawable.tooltip_skip)
            .showOnce(title)
            .arrowPosition(getArrowPosition())
            .listener(object : ShowCaseListener {
                // Both handlers click the real target first and then report it, so the guide can
                // advance; a root tap also dismisses the tooltip.
                override fun onTargetClick(showCaseView: ShowCaseView) = onClick(target, onNext)
                override fun onShowcaseRootClick(showCaseView: ShowCaseView) {
                    onClick(target, onNext)
                    showCaseView.dismiss()
                }

                // Closing the tooltip or tapping outside ends the whole guide, not just this step.
                override fun onCloseButtonClick(showCaseView: ShowCaseView) = onFinish()
                override fun onBackgroundDimClick(showCaseView: ShowCaseView) = onFinish()
            })
            .targetView(target)
            .show()
    }


    private fun onClick(target: View, onNext: (View) -> Unit) {
        target.performClick()
        onNext(target)
    }

    /**
     * The arrow sits opposite the gravity: Gravity.TOP gives an arrow at BOTTOM, Gravity.BOTTOM
     * gives one at TOP, and 0 or any other value gives none.
     */
    private fun getArrowPosition(): List<ShowcaseArrowPosition> {
        return when {
            gravity() == 0 -> emptyList()
            gravity() == Gravity.TOP -> listOf(ShowcaseArrowPosition.BOTTOM)
            gravity() == Gravity.BOTTOM -> listOf(ShowcaseArrowPosition.TOP)
            else -> emptyList()
        }
    }

    @Retention(AnnotationRetention.SOURCE)
    annotation class GravityX
}
