/*
 * Holds Android view helpers, most as nullable-receiver extensions that return quietly on null.
 * They toggle visibility, move focus and show or hide the soft keyboard, fill format strings, show
 * snackbars and toasts, watch keyboard visibility, and scroll a view into sight. isVisibleOnScreen
 * depends on getScreenWidth and getScreenHeight, which subtract system-bar insets in different
 * ways by API level. scrollToAndEdit builds on scrollToView and showKeyboard. The non-extension
 * wrappers at the end forward to the extensions so Java and plain callers can reach them through
 * JVM names ending in "Of".
 */
package com.dortavio.lifeguard.utils

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.WindowInsets
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import com.google.android.material.snackbar.Snackbar
import com.dortavio.lifeguard.core.listener.DataListener

object UITools {

    /**
     * Hiding uses GONE, not INVISIBLE, so a hidden view also gives up its layout space.
     */
    fun View.makeVisible(visible: Boolean = true) {
        visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun View?.clearFocusWithKeyboard() {
        if(this == null) return
        clearFocus()
        // The hide request uses this view's window token, and HIDE_NOT_ALWAYS leaves alone a
        // keyboard the user opened explicitly.
        ContextCompat.getSystemService(context, InputMethodManager::class.java)?.hideSoftInputFromWindow(
            windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
    }

    fun Context.clearFocusWithKeyboard() {
        // Works through the root view of the activity's window, so no particular field has to be
        // known. If no activity is found, nothing happens.
        SystemTools.findActivity(this)?.window?.decorView?.rootView?.clearFocusWithKeyboard()
    }

    fun showKeyboard(v: View?) {
        if (v == null) return
        // If the view cannot take focus, no keyboard is requested, because SHOW_IMPLICIT targets
        // the focused view.
        if(!v.requestFocus()) return
        ContextCompat.getSystemService(v.context, InputMethodManager::class.java)?.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT)
    }

    fun TextView.setText(@StringRes stringRes: Int, strings: List<Int>) {
        // Each list entry is a string resource id, resolved first and then passed in order as a
        // format argument. For example, "%1$s of %2$s" with two ids yields both texts joined by "
        // of ".
        val values =
            strings.map { str -> context.getString(str) }
        text = context.getString(stringRes, *values.toTypedArray())
    }

    fun TextView.setText(@StringRes stringRes: Int, strings: Array<Any>) {
        text = context.getString(stringRes, *strings)
    }


    fun View?.showSnackbar(message: Int) {
        if (this != null)
            Snackbar.make(this.rootView, message, Snackbar.LENGTH_LONG).show()
    }

    fun View?.showSnackbar(message: String?) {
        if (this != null)
            // A null message is shown as "?".
            Snackbar.make(this.rootView, message ?: "?", Snackbar.LENGTH_LONG).show()
    }

    fun Context?.showToast(message: Int) {
        if (this != null)
            Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    fun Context?.showToast(message: String?) {
        if (this != null)
            Toast.makeText(this, message ?: "?", Toast.LENGTH_LONG).show()
    }

    /**
     * Passes the current keyboard (IME) visibility to [action] whenever the window insets change.
     */
    @JvmStatic
    fun assignOnKeyboardVisible(activity: FragmentActivity?, action: DataListener<Boolean>) {
        val window = activity?.window ?: return
        // The listener is set on the root view, so a later call replaces this one.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView.rootView) { _, insets ->
            action.onComplete(insets.isVisible(WindowInsetsCompat.Type.ime()))
            // Returning the insets unchanged keeps them from being consumed.
            insets
        }
    }

    fun isVisibleOnScreen(v: View?) : Boolean {
        if (v == null || !v.isShown) return false
        val r = Rect()
        val isVisible = v.getGlobalVisibleRect(r)
        val screenWidth = getScreenWidth(v.context)
        val screenHeight = getScreenHeight(v.context)
        val screen = Rect(0, 0, screenWidth, screenHeight)
        // intersect both tests for overlap and clips r to the screen. A view whose global rect
        // starts at y = 2000 on a 1800-pixel-high screen returns false.
        return isVisible && r.intersect(screen)
    }

    fun View?.scrollToView() {
        if (this == null) return
        val view = this
        // post defers the request to a later turn of the UI thread, so width and height come from
        // layout done by then.
        view.post {
            // The rectangle is in the view's own coordinates and covers all of it. Passing false
            // allows the parent to scroll smoothly.
            view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), false)
        }
    }

    fun View?.scrollToAndEdit() {
        if (this == null) return
        val view = this
        view.post {
            // scrollToView posts again, so the scroll request runs after showKeyboard has been
            // called here.
            view.scrollToView()
            showKeyboard(view)
        }
    }

    /**
     * Screen height without the system bars.
     */
    fun getScreenHeight(context: Context): Int {
        val activity =
            UiUtils.getActivity(context) ?: return context.resources.displayMetrics.heightPixels
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                val windowMetrics = activity.windowManager.currentWindowMetrics
                val insets = windowMetrics.windowInsets
                    .getInsets(WindowInsets.Type.systemBars())
                // For example, bounds of 2400 with a top inset of 80 and a bottom inset of 48 give
                // 2272.
                windowMetrics.bounds.height() - insets.bottom - insets.top
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                val decorView = activity.window.decorView
                val insets =  WindowInsetsCompat.toWindowInsetsCompat(decorView.rootWindowInsets, decorView).getInsets(
                    WindowInsetsCompat.Type.systemBars()
                )
                // Display metrics may already leave out some bars, so this branch can subtract
                // less or more than the R branch.
                activity.resources.displayMetrics.heightPixels - insets.bottom - insets.top
            }
            else -> {
                // Below M, the raw display height is returned with no inset subtraction.
                context.resources.displayMetrics.heightPixels
            }
        }
    }

    /**
     * Screen width without the system bars.
     */
    fun getScreenWidth(context: Context): Int {
        val activity =
            UiUtils.getActivity(context) ?: return context.resources.displayMetrics.widthPixels
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                val windowMetrics = activity.windowManager.currentWindowMetrics
                val insets = windowMetrics.windowInsets
                    .getInsets(WindowInsets.Type.systemBars())
                // Left and right insets matter mainly in landscape, where navigation bars can sit
                // at a side.
                windowMetrics.bounds.width() - insets.left - insets.right
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                val decorView = activity.window.decorView
                val insets =  WindowInsetsCompat.toWindowInsetsCompat(decorView.rootWindowInsets, decorView).getInsets(
                    WindowInsetsCompat.Type.systemBars()
                )
                activity.resources.displayMetrics.widthPixels - insets.left - insets.right
            }
            else -> {
                context.resources.displayMetrics.widthPixels
            }
        }
    }

    // The same helpers called as plain functions (UITools.makeVisible(view, true)), as most callers do.
    @JvmName("makeVisibleOf") fun makeVisible(view: View, visible: Boolean = true) = view.makeVisible(visible)
    @JvmName("clearFocusWithKeyboardOf") fun clearFocusWithKeyboard(view: View?) = view.clearFocusWithKeyboard()
    /**
     * Returns null when the context is null. This shares a JVM name with the View overload, and
     * the two stay apart by parameter type.
     */
    @JvmName("clearFocusWithKeyboardOf") fun clearFocusWithKeyboard(context: Context?) = context?.clearFocusWithKeyboard()
    @JvmName("showSnackbarOf") fun showSnackbar(view: View?, message: Int) = view.showSnackbar(message)
    @JvmName("showSnackbarOf") fun showSnackbar(view: View?, message: String?) = view.showSnackbar(message)
    @JvmName("showToastOf") fun showToast(context: Context?, message: Int) = context.showToast(message)
    @JvmName("showToastOf") fun showToast(context: Context?, message: String?) = context.showToast(message)
    @JvmName("scrollToViewOf") fun scrollToView(view: View?) = view.scrollToView()
    @JvmName("scrollToAndEditOf") fun scrollToAndEdit(view: View?) = view.scrollToAndEdit()
}
