/*
 * Owns one TeleconferenceViewModel created from the application and forwards start, reconnect,
 * stop and incoming video requests to it, so callers share that single model.
 */
package com.dortavio.lifeguard.service.teleconference

import android.app.Application

import com.dortavio.lifeguard.db.model.UserInfo
import com.dortavio.lifeguard.service.teleconference.model.TeleconferenceViewModel
import com.dortavio.lifeguard.utils.L

class TeleconferenceManager(application: Application) {

    /**
     * Public so screens such as the incoming-call dialog reuse this instance.
     */
    val viewModel: TeleconferenceViewModel = TeleconferenceViewModel(application)

    fun showVideoRequest(videoMembers: LongArray, fromUser : Long) {
        viewModel.showVideoRequest(videoMembers,fromUser)
    }

    fun startService(userInfo: UserInfo) {
        viewModel.init(userInfo)
        L.e(this.javaClass, "startService $userInfo")
    }
    fun reconnect(){viewModel.reconnect()}

    fun stopService() { viewModel.stop() }
}
