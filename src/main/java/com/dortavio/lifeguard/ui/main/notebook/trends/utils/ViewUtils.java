/*
 * Static helpers that fade a view in or out by animating its alpha. Each does nothing when the
 * view is null or already has the visibility it would end with.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ViewUtils {

    private ViewUtils() {
    }

    public static void showViewWithFadeInAnimation(final View view) {
        showViewWithFadeInAnimation(view, 1.0f);
    }

    public static void showViewWithFadeInAnimation(final View view, float alpha) {
        // The view is made VISIBLE before the 400 ms fade, so it animates from its current alpha
        // (0 after a fade-out) up to the target. setListener(null) clears the listener a pending
        // fade-out attached, so that listener's end callback cannot set the view GONE again.
        if (view != null && view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
            view.animate()
                    .alpha(alpha)
                    .setDuration(400)
                    .setListener(null);
        }
    }

    public static void hideViewWithFadeOutAnimation(final View view) {
        // The view keeps its visibility and layout space during the 250 ms fade and becomes GONE
        // only in onAnimationEnd.
        if (view != null && view.getVisibility() != View.GONE) {
            view.animate()
                    .alpha(0.0f)
                    .setDuration(250)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            view.setVisibility(View.GONE);
                        }
                    });
        }
    }
}
