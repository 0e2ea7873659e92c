/*
 * Fetches a team's details from the web service, stores them through TeamDao for the patient, and
 * shows the stored members in a TeamCallDialog whose call action runs onCallDone. The Retrofit
 * reply goes into Async.run, which saves and then re-reads the team before showTeamMembers is
 * called. A network error or a reply without data ends in a long toast instead of a dialog.
 */
package com.dortavio.lifeguard.ui.main.circleofcare

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.db.dao.TeamDao
import com.dortavio.lifeguard.db.model.TeamDetails
import com.dortavio.lifeguard.ui.main.circleofcare.team.TeamCallDialog
import com.dortavio.lifeguard.utils.Async
import com.dortavio.lifeguard.utils.SystemTools
import com.dortavio.lifeguard.webapi.response.TeamDetailJson
import com.dortavio.lifeguard.webapi.service.RestClient
import kotlin.math.abs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object TeamMembers {

    fun call(context: Context?, teamId: Long, patientId: Long, onCallDone: () -> Unit) {
        if (!SystemTools.isValid(context))
            return
        // The absolute value is used for the request, the save and the lookup alike, so a team id
        // of -7 is handled as 7 throughout.
        val id = abs(teamId)
        RestClient.enqueue(
            this,
            RestClient.service.getTeamDetails(id),
            object : Callback<TeamDetailJson> {
                override fun onResponse(call: Call<TeamDetailJson>, resp: Response<TeamDetailJson>) {
                    val json = resp.body()
                    // Retrofit gives a null body for unsuccessful HTTP replies, so server errors
                    // and empty payloads show the same no-connection toast as a network failure.
                    if (null == json || null == json.data) {
                        showError(context, R.string.no_internet_connection)
                        return
                    }
                    val data = json.data
                    Async.run(context, {
                        // Reading back after saving means the dialog shows the stored record for
                        // this id and patient, and a null result shows nothing.
                        TeamDao.save(data, id, patientId)
                        TeamDao.getTeamDetails(id, patientId)
                    }, { data ->
                        if (null != data) showTeamMembers(context, data, onCallDone)
                    })
                }

                override fun onFailure(call: Call<TeamDetailJson>, t: Throwable) {
                    showError(context, R.string.no_internet_connection)
                }
            })
    }

    private fun showTeamMembers(context: Context?, team: TeamDetails, onCallDone: () -> Unit) {
        if (!SystemTools.isValid(context))
            return
        // With no members no dialog opens, and onCallDone is never called.
        if (team.members.isNullOrEmpty())
            return
        val title = if (team.name.isNullOrBlank()) "" else context?.getString(R.string.CallYour_s, team.name) ?: ""
        TeamCallDialog(context, title, team.members).apply {
            setOnCallTriggered{ onCallDone() }
        }.show()
    }

    /**
     * The context is checked again because this runs from the asynchronous callback, possibly long
     * after call was made.
     */
    private fun showError(context: Context?, @StringRes text: Int) {
        if (!SystemTools.isValid(context))
            return
        Toast.makeText(context, text, Toast.LENGTH_LONG).show()
    }
}
