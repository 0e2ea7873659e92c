/*
 * Base for schedule screens that open the measurement recorded for a schedule entry. A clicked
 * Schedule becomes a request keyed by its date, time and guid. The first entry of the first
 * returned day is opened in HistoryDetailActivity with an edit request. Subclasses set userId and
 * editable and supply showProgressBar and hideProgressBar, which bracket the request.
 */
package com.dortavio.lifeguard.ui.main.schedule

import android.view.View

import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.db.model.Schedule
import com.dortavio.lifeguard.model.HistoryItemModel
import com.dortavio.lifeguard.ui.main.notebook.history.HistoryDetailActivity
import com.dortavio.lifeguard.utils.CarePlanUtils
import com.dortavio.lifeguard.webapi.response.HistoryDayJson
import com.dortavio.lifeguard.webapi.response.HistoryResp
import com.dortavio.lifeguard.webapi.service.RestClient

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class BaseScheduleFragment : BaseFragment() {

    /**
     * Stamped onto the converted history entry; editable is passed through to the detail screen.
     */
    protected var userId: Long = 0L
    protected var editable: Boolean = true

    /**
     * Click form: a null tag is ignored, and a tag of any other type makes the cast throw.
     */
    protected fun onHistoryClick(v: View) {
        (v.tag as Schedule?)?.let {
            onHistoryClick(it)
        }
    }

    protected fun onHistoryClick(item: Schedule) {
        // Entries without a care plan open nothing and send no request.
        if (item.carePlan == null) return

        val regimenItemName = CarePlanUtils.getRegimenItemName(item.carePlan)
        fetchMeasurement(
            item.date,
            item.time,
            item.guid,
            regimenItemName
        )
    }

    private fun fetchMeasurement(
        date: String,
        time: String,
        internalId: String,
        regimenItemName: String
    ) {
        showProgressBar()

        RestClient.enqueue(this,
            restService.getMeasurementForSchedule(date, time, internalId),
            object : Callback<HistoryResp> {
                override fun onResponse(call: Call<HistoryResp>, response: Response<HistoryResp>) {
                    hideProgressBar()
                    val resp = response.body()
                    if (resp != null && resp.responseOK()) {
                        // If the fragment is no longer alive, the result is dropped; the progress
                        // bar has already been hidden above.
                        if (!isAlive()) return

                        if (resp.datedList.isEmpty()) return

                        // Uses only the first entry of the first day. The cast assumes that day is
                        // a HistoryDayJson, and the day's date plus userId go into the entity.
                        val history =
                            (resp.datedList.first() as HistoryDayJson).list.first().toEntity(
                                resp.datedList.first().date, userId
                            )
                        val itemModel = HistoryItemModel(history)
                        itemModel.requestEditMode = true

                        HistoryDetailActivity.start(
                            flavourActivity, regimenItemName, itemModel, editable
                        )
                    }
            }

            // On failure the progress bar is hidden and nothing is shown to the user.
            override fun onFailure(call: Call<HistoryResp>, t: Throwable) {
                hideProgressBar()
            }
        })
    }

    protected abstract fun showProgressBar()
    protected abstract fun hideProgressBar()

    companion object {
        val TAG = BaseScheduleFragment::class.java.simpleName
    }
}
