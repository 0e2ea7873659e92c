/*
 * Base class for bottom-sheet fragments. On each resume it observes the guide data held by the App
 * and launches a guide when one arrives. It also offers helpers for closing the host activity with
 * a result, loading drawables, colours and fonts through the application context, showing
 * snackbars through a FlavourActivity host, and getting the REST service.
 */
package com.dortavio.lifeguard.core

import android.app.Dialog
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dortavio.lifeguard.ui.showcase.GuideViewModel
import com.dortavio.lifeguard.ui.showcase.model.Guide
import com.dortavio.lifeguard.utils.UiUtils
import com.dortavio.lifeguard.webapi.service.RestClient
import com.dortavio.lifeguard.webapi.service.RestService

abstract class BaseBottomSheetFragment: BottomSheetDialogFragment() {

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the guide subscription is renewed each time the fragment comes
        // back to the front.
        updateGuide()
    }


    fun Dialog.getBottomSheetDialog(): BottomSheetDialog? {
        return this as? BottomSheetDialog
    }


    fun tag(): String {
        return javaClass.getSimpleName()
    }

    protected fun updateGuide() {
        val viewModel = guideViewModel()
        // Removing before observing keeps repeated resumes from stacking several observers on the
        // same view lifecycle.
        viewModel?.data?.removeObservers(viewLifecycleOwner)
        viewModel?.data?.observe(viewLifecycleOwner) { guide -> launchGuide(guide) }
    }

    private fun launchGuide(guide: Guide) {
        // Waits 300 ms on the fragment's view; if the view is gone, nothing is posted. guide.with
        // receives a callback that runs launchGuide again with the same guide.
        view?.postDelayed({ guide.with(this@BaseBottomSheetFragment) { launchGuide(guide) } }, 300)
    }

    protected fun finishCurrentGuide() {
        guideViewModel()?.finishCurrentGuide()
    }

    protected fun guideViewModel(): GuideViewModel? {
        // The view model belongs to the App instance, so every fragment sees the same guide state.
        return (context?.getApplicationContext() as App).guideViewModel
    }


    val source: BaseBottomSheetFragment
        get() {
            return this
        }

    protected fun hideSoftKeyboard() {
        val currentFocus = this.activity?.currentFocus
        if (currentFocus != null) {
            UiUtils.hideKeyboard(currentFocus)
        }
    }

    val isAlive: Boolean
        get() = isAdded && !isDetached

    protected fun finish() {
        if (isAlive) {
            this.activity?.finish()
        }
    }

    /**
     * The default is an empty Intent; passing null skips setResult and only finishes the activity.
     */
    protected fun finish(result: Int, intent: Intent? = Intent()) {
        if (!isAlive) return

        if (intent != null)
            this.activity?.setResult(result, intent)


        finish()
    }

    /**
     * These helpers resolve resources with the application context, not the host activity.
     */
    protected fun getDrawable(id: Int): Drawable? {
        return ContextCompat.getDrawable(App.getContext(), id)
    }

    protected fun getColor(id: Int): Int {
        return ContextCompat.getColor(App.getContext(), id)
    }

    protected fun getFont(font: Int): Typeface? {
        return ResourcesCompat.getFont(App.getContext(), font)
    }

    /**
     * Unlike the resource-id overload below, this one does not check isAlive first.
     */
    protected open fun showSnackBarMessage(message: String, duration: Int) {
        flavourActivity?.showSnackBarMessage(message, duration)
    }

    protected open fun showSnackBarMessage(message: Int, duration: Int) {
        if (isAlive)
            flavourActivity?.showSnackBarMessage(message, duration)
    }

    /**
     * This is null when the host is not a FlavourActivity, so the snackbar helpers do nothing
     * there.
     */
    private val flavourActivity: FlavourActivity?
        get() {
            val activity = activity
            return if (activity is FlavourActivity) {
                activity
            } else {
                null
            }
        }

    /**
     * Open so that subclasses can return a different service.
     */
    protected open val restService: RestService
        get() {
            return RestClient.service
        }
}
