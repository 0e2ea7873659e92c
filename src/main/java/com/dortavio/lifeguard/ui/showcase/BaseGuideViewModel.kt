package com.dortavio.lifeguard.ui.showcase

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.dortavio.lifeguard.core.App
import com.dortavio.lifeguard.ui.showcase.model.Guide
import com.dortavio.lifeguard.ui.showcase.model.GuideEmpty
import com.dortavio.lifeguard.ui.showcase.model.guide.GuideFactory
import com.dortavio.lifeguard.ui.showcase.model.guide.GuideType
import java.util.ArrayDeque
import java.util.Queue

/**
 * BaseGuideViewModel is an AndroidViewModel that helps manage and execute guided steps
 * for a user interface tour or tutorial.
 *
 * This class extends AndroidViewModel and contains logic for managing a guided tour
 * consisting of multiple steps. The guide can be launched, continued, and completed,
 * and its state is stored in a LiveData object for observation by the UI.
 *
 * @property data LiveData object containing the current guide.
 * @property guideQueue Queue storing guides waiting to be shown.
 */
@Suppress("UNUSED")
open class BaseGuideViewModel(
    application: Application
) : AndroidViewModel(application) {

    /**
     * Starts as GuideEmpty rather than null so the first launch finds the holder idle and posts at
     * once.
     */
    val data: MutableLiveData<Guide> = MutableLiveData(GuideEmpty())

    private val guideQueue: Queue<Guide> = ArrayDeque()

    private var current: Guide? = GuideEmpty()

    // A guide that arrives while another one is showing waits in the queue.
    private fun launch(guide: Guide) {
        // Null and GuideEmpty both count as idle. Any other value means a guide is showing, so the
        // new one waits in the queue.
        if (current != null && current !is GuideEmpty) {
            guideQueue.add(guide)
        } else {
            current = guide
            data.postValue(guide)
        }
    }

    fun launch(guideCode: Int) {
        launch(
            GuideFactory.create(
                code = guideCode,
                onNext = onNext(),
                onFinish = onFinish()
            )
        )
    }

    fun launch(type: GuideType) {
        launch(
            GuideFactory.create(
                type = type,
                onNext = onNext(),
                onFinish = onFinish()
            )
        )
    }

    fun launch(type: GuideType, args: Bundle) {
        launch(
            GuideFactory.create(
                type = type,
                args = args,
                onNext = onNext(),
                onFinish = onFinish()
            )
        )
    }

    fun finishCurrentGuide() {
        onFinish().invoke()
    }

    /**
     * Drops every waiting guide as well as the current one.
     */
    fun clear() {
        guideQueue.clear()
        current = GuideEmpty()
        data.postValue(GuideEmpty())
        clearCache()
    }

    protected fun onNext(): () -> Unit = {
        clearCache()
        Handler(Looper.getMainLooper()).postDelayed(
            {
                // Posts the same guide again so observers are told again and can run it against
                // the current screen for the next step. The 100 ms delay lets the previous
                // showcase close first.
                data.postValue(data.value)
            }, 100
        )
    }

    /**
     * Ends the current guide. The oldest queued guide takes its place, or GuideEmpty when the
     * queue is empty.
     */
    protected fun onFinish(): () -> Unit = {
        clearCache()
        if (guideQueue.isEmpty()) {
            current = GuideEmpty()
            data.postValue(GuideEmpty())
        } else {
            // The queue was checked as non-empty just above, so the null branch only applies if
            // the queue is emptied in between.
            val guide = guideQueue.poll()
            if (guide != null) {
                current = guide
                data.postValue(guide)
            } else {
                current = GuideEmpty()
                data.postValue(GuideEmpty())
            }
        }
    }

    /**
     * Clears the whole ShowCasePrefs file, not only the keys of the current step.
     */
    private fun clearCache() {
        (getApplication<App>())
            .getSharedPreferences("ShowCasePrefs", Context.MODE_PRIVATE)
            .edit()
            .clear()
            .apply()
    }
}
