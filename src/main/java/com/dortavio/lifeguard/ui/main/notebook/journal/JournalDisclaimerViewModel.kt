/*
 * Works out whether the journal disclaimer is accepted and publishes the answer through
 * disclaimerAccepted. Text that still needs confirming goes through confirmDisclaimer, and loading
 * and errors go through the inherited progress and netError. updateJournalDisclaimer is the entry
 * point. The HCP flavor passes straight through. Offline, only the locally stored record is used.
 * Online, a locally confirmed record skips the server, and otherwise fetchJournalDisclaimer runs.
 * fetchJournalDisclaimer either saves the confirmation locally and reports it accepted, or posts
 * the text to confirm. acceptJournalDisclaimer saves on the server and then runs the same fetch,
 * so the local record is written by that one path. Every failure posts progress false, a netError
 * and disclaimerAccepted false.
 */
package com.dortavio.lifeguard.ui.main.notebook.journal

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.components.lifecycle.AppViewModel
import com.dortavio.lifeguard.components.lifecycle.SingleLiveEvent
import com.dortavio.lifeguard.core.Flavor
import com.dortavio.lifeguard.db.dao.JournalDao
import com.dortavio.lifeguard.utils.Async
import com.dortavio.lifeguard.utils.Networks
import com.dortavio.lifeguard.webapi.NetworkRequestException
import com.dortavio.lifeguard.webapi.response.BaseResponseJson
import com.dortavio.lifeguard.webapi.response.JournalDisclaimerResp
import com.dortavio.lifeguard.webapi.service.RestClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class JournalDisclaimerViewModel(application: Application) : AppViewModel(application) {
    val disclaimerAccepted = MutableLiveData<Boolean>()
    /**
     * Carries the disclaimer text the user must still confirm, posted only when the server says it
     * is not confirmed.
     */
    val confirmDisclaimer = SingleLiveEvent<String>()

    fun updateJournalDisclaimer() {
        // The HCP flavor reports the disclaimer as accepted without checking the database or the
        // network.
        if (Flavor.isHCP()) {
            disclaimerAccepted.postValue(true)
            return
        }

        progress.postValue(true)

        // validate net.
        val validNet = Networks.isNetworkConnected(context())

        // Offline, a network error is posted but the cached record still decides the result, and a
        // missing record counts as not accepted.
        if (!validNet) {
            netError.postValue(NetworkRequestException(context().getString(R.string.no_internet_connection)))
            Async.run(this, { JournalDao.getJournalDisclaimer() }, { disclaimer ->
                disclaimerAccepted.postValue(disclaimer?.isConfirmed() ?: false)
                progress.postValue(false)
            })
        } else Async.run(this, { JournalDao.getJournalDisclaimer() }, { disclaimer ->
            if (disclaimer?.isConfirmed() == true) {
                // A locally confirmed disclaimer avoids the network. Otherwise progress stays true
                // while fetchJournalDisclaimer runs.
                disclaimerAccepted.postValue(true)
                progress.postValue(false)
            } else fetchJournalDisclaimer()
        })
    }



    fun acceptJournalDisclaimer() {
        // Unlike the fetch, this call does not post progress true itself.
        RestClient.enqueue(
            this,
            restService().saveJournalDisclaimer(""),
            object : Callback<BaseResponseJson> {
                override fun onResponse(
                    call: Call<BaseResponseJson>,
                    response: Response<BaseResponseJson>
                ) {
                    // A null body or a non-OK response goes through onFailure with an exception
                    // that has no message. On success the state is refetched instead of assumed.
                    when (response.body()?.responseOK()) {
                        true -> fetchJournalDisclaimer()
                        else -> onFailure(call, NetworkRequestException())
                    }
                }

                override fun onFailure(call: Call<BaseResponseJson>, t: Throwable) {
                    progress.postValue(false)
                    netError.postValue(NetworkRequestException(t.message))
                    disclaimerAccepted.postValue(false)
                }
            })
    }

    private fun fetchJournalDisclaimer() {
        progress.postValue(true)
        RestClient.enqueue(
            this,
            restService().journalDisclaimer,
            object : Callback<JournalDisclaimerResp> {
                override fun onResponse(
                    call: Call<JournalDisclaimerResp>,
                    response: Response<JournalDisclaimerResp>
                ) {
                    val resp = response.body()
                    when {
                        resp?.responseOK() == true -> {
                            val data = resp.getData()
                            val disclaimerConfirmed = data?.isDisclaimerConfirmed()
                            // The local save runs in the background, and accepted is posted
                            // without waiting for the write.
                            if (disclaimerConfirmed == true) {
                                Async.run(this@JournalDisclaimerViewModel, {
                                    JournalDao.saveJournalDisclaimer(true)
                                })
                                disclaimerAccepted.postValue(true)
                            } else {
                                // load disclaimer text.
                                val defaultDisclaimer = context().getString(R.string.journal_disclaimer)
                                // The server's text is used when present, with the string resource
                                // as the fallback.
                                confirmDisclaimer.postValue(resp.getData()?.getDisclaimerText() ?: defaultDisclaimer)
                            }
                        }
                        // The body's message, when not blank, becomes the error. The return skips
                        // the final progress post, which onFailure has already made.
                        resp?.getMessage()?.isNotBlank() == true -> {
                            onFailure(call, NetworkRequestException(resp.getMessage()))
                            progress.postValue(false)
                            return
                        }
                        else -> onFailure(call, NetworkRequestException(response.message()))
                    }
                    // Reached after the confirmed case, the prompt case and the fallback failure.
                    progress.postValue(false)
                }

                override fun onFailure(call: Call<JournalDisclaimerResp>, t: Throwable) {
                    progress.postValue(false)
                    netError.postValue(NetworkRequestException(t.message))
                    disclaimerAccepted.postValue(false)
                }
            })
    }

}
