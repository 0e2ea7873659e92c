/*
 * Runs an ordered list of steps against whichever screen is current, and moves one step forward
 * each time the user taps a highlighted target. Each with overload ignores a null or dead host,
 * finishes when no steps remain, drops steps the host asks to skip, and otherwise shows the
 * current step. A step's tap comes back through onAction, which moves the index and fires onNext
 * or onFinish.
 */
package com.dortavio.lifeguard.ui.showcase.model

import android.view.View
import com.dortavio.lifeguard.core.BaseBottomSheetFragment
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.core.CoreActivity

abstract class Guide(
    private val onNext: () -> Unit,
    private val onFinish: () -> Unit
) {

    private var currentStepIndex = 0

    /**
     * Built once from steps() on first use, so steps removed by a skip stay removed for the life
     * of this guide.
     */
    private val stepList: MutableList<GuideStep> by lazy {
        steps().toMutableList()
    }

    fun with(fragment: BaseFragment?, onAction: () -> Unit) {
        if (fragment == null || fragment.isAlive.not()) return
        if (hasNextStep().not()) {
            onFinish()
            return
        }
        val step = currentStep()
        // Removing the step leaves the index in place, so the following step slides into that slot
        // and the recursive call checks it.
        if (fragment is GuideStepOptional && fragment.skipSteps().contains(step::class.java)) {
            stepList.remove(step)
            with(fragment, onAction)
            return
        }
        step.with(fragment, onNext = { this@Guide.onAction(it, onAction) }, onFinish = onFinish)
    }

    fun with(activity: CoreActivity?, onAction: () -> Unit) {
        if (activity == null || activity.isAlive.not()) return
        if (hasNextStep().not()) {
            onFinish()
            return
        }
        val step = currentStep()
        if (activity is GuideStepOptional && activity.skipSteps().contains(step::class.java)) {
            stepList.remove(step)
            with(activity, onAction)
            return
        }
        step.with(activity, onNext = { this@Guide.onAction(it, onAction) }, onFinish = onFinish)
    }

    fun with(fragment: BaseBottomSheetFragment?, onAction: () -> Unit) {
        if (fragment == null || fragment.isAlive.not()) return
        if (hasNextStep().not()) {
            onFinish()
            return
        }
        val step = currentStep()
        if (fragment is GuideStepOptional && fragment.skipSteps().contains(step::class.java)) {
            stepList.remove(step)
            with(fragment, onAction)
            return
        }
        step.with(fragment, onNext = { this@Guide.onAction(it, onAction) }, onFinish = onFinish)
    }

    private fun currentStep(): GuideStep = stepList[currentStepIndex]

    private fun onAction(v: View?, onAction: () -> Unit) {
        if (v == null) return
        // Example: with three steps and index 2, the tap raises it to 3, hasNextStep fails, and
        // onFinish runs before the caller's onAction.
        currentStepIndex++
        if (hasNextStep()) onNext() else onFinish()
        onAction.invoke()
    }

    private fun hasNextStep(): Boolean = currentStepIndex in 0 until stepList.size

    abstract fun steps(): List<GuideStep>

    /**
     * Equality ignores progress and callbacks: any two guides of the same subclass are equal.
     */
    override fun equals(other: Any?): Boolean {
        return javaClass == other?.javaClass
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }
}
