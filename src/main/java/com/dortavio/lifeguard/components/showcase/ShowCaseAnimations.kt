/*
 * Builds the showcase's view animations: scale-up and fade-in Animation objects returned
 * unstarted, which a caller can start with startAnimationOnView, and an endless pulse animator
 * that starts at once on the given view.
 */
package com.dortavio.lifeguard.components.showcase

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.ScaleAnimation

object ShowCaseAnimations {
    /**
     * Scales from zero to full size around the view's centre (pivot 0.5 of its own width and
     * height); fillAfter keeps the full size once it ends.
     */
    fun getScaleAnimation(offset: Int, duration: Int): Animation {
        val anim =
            ScaleAnimation(
                0.0f, 1.0f, 0.0f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
        anim.fillAfter = true
        anim.startOffset = offset.toLong()
        anim.duration = duration.toLong()
        return anim
    }

    fun getFadeInAnimation(offset: Int, duration: Int): Animation {
        val anim = AlphaAnimation(0.0f, 1.0f)
        anim.startOffset = offset.toLong()
        anim.interpolator = DecelerateInterpolator()
        anim.duration = duration.toLong()
        return anim
    }

    fun setJumpingAnimation(view: View, offset: Int, duration: Int): View {
        // With only end values given, each scale starts from the view's current value; with
        // REVERSE and INFINITE it keeps pulsing to 1.05 and back, so duration 500 gives one cycle
        // per 1000 ms.
        val scaleX = PropertyValuesHolder.ofFloat("scaleX", 1.05f)
        val scaleY = PropertyValuesHolder.ofFloat("scaleY", 1.05f)

        val jumpAnimator = ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY)

        jumpAnimator.setDuration(duration.toLong())
        jumpAnimator.startDelay = offset.toLong()
        jumpAnimator.repeatCount = ValueAnimator.INFINITE
        jumpAnimator.repeatMode = ValueAnimator.REVERSE

        jumpAnimator.start()
        return view
    }

    fun startAnimationOnView(v: View, animation: Animation): View {
        v.startAnimation(animation)
        return v
    }
}
