/*
 * Holds the shared state of a multi-step procedure: the step list, the current page, back-press
 * routing and whether the close button is shown. Fragments report a step as loaded or opened. Each
 * report sets that flag on the step, checks whether every step isRead(), and publishes the result
 * to showCloseButton one second later.
 */
package com.dortavio.lifeguard.ui.main.actions.procedure

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.dortavio.lifeguard.components.lifecycle.SingleLiveEvent
import com.dortavio.lifeguard.model.ProcedureStep
import com.dortavio.lifeguard.utils.L

class ProcedureViewModel(application: Application) :
    AndroidViewModel(application) {

    val models = MutableLiveData<List<ProcedureStep>>()
    val page = MutableLiveData(0)
    /**
     * Holds the index of the page that should handle a back press, and is -1 once that page has
     * handled it.
     */
    val onBackPressed = MutableLiveData<Int>()
    val back = SingleLiveEvent<Int>()
    val showCloseButton = MutableLiveData<Boolean>()

    fun markLoaded(page: Int) {
        try {
            // A null list returns without doing anything, and an out-of-range page throws and is
            // caught below.
            val models = models.value ?: return
            val procedureModel = models[page]
            procedureModel.isLoaded = true

            // For example, if this step was the last of three not yet read, showCloseButton
            // becomes true a second later.
            val isRead = models.all { it.isRead() }

            showDone(isRead)
        } catch (e: Exception) {
            L.e(javaClass, e.message)
        }
    }

    fun markOpened(page: Int) {
        try {
            val models = models.value ?: return
            val procedureModel = models[page]
            procedureModel.isOpened = true

            val isRead = models.all { it.isRead() }
            showDone(isRead)
        } catch (e: Exception) {
            L.e(javaClass, e.message)
        }
    }

    private fun showDone(isRead: Boolean) {
        // Delayed posts are never cancelled, so each call delivers its own value in turn.
        Handler(Looper.getMainLooper()).postDelayed({
            showCloseButton.postValue(isRead)
        }, 1000)
    }
}
