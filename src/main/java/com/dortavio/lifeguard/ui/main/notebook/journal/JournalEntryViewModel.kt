/*
 * Holds a journal entry while it is being written, lets the screen edit it and attach image URIs,
 * then checks it and uploads it. initialize seeds the live model once. updateModel and
 * addAttachment change that same object and post it again. postEntry first requires the disclaimer
 * state from the parent to be true, and then requires at least one of images, message or
 * emoticons. It then sends either the plain entry or multipart parts built from its fields and
 * image files. Progress, error and netError come from the parent, and done fires on success.
 */
package com.dortavio.lifeguard.ui.main.notebook.journal

import android.app.Application
import android.net.Uri

import androidx.lifecycle.MutableLiveData

import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.components.lifecycle.SingleLiveEvent
import com.dortavio.lifeguard.ui.main.notebook.journal.model.JournalEntry
import com.dortavio.lifeguard.utils.NetUtils
import com.dortavio.lifeguard.utils.UriUtils
import com.dortavio.lifeguard.webapi.NetworkRequestException
import com.dortavio.lifeguard.webapi.response.BaseResponseJson
import com.dortavio.lifeguard.webapi.service.RestClient

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class JournalEntryViewModel(application: Application) : JournalDisclaimerViewModel(application) {

    // Locked to 3 attachments
    private val maxAttachments: Int = 3

    val journalEntry: MutableLiveData<JournalEntry> = MutableLiveData()

    val done: SingleLiveEvent<Boolean> = SingleLiveEvent()

    fun initialize(model: JournalEntry) {
        // Once journalEntry holds a value, later calls are ignored, so edits already made are not
        // replaced by the seed model.
        if (null != journalEntry.value) {
            return
        }

        journalEntry.postValue(model)
    }

    fun updateModel(update: (JournalEntry) -> Unit) {
        // The lambda changes this same instance in place, and posting it again is what notifies
        // observers. Nothing happens before initialize has set an entry.
        val model = journalEntry.value ?: return
        update(model)

        journalEntry.postValue(model)
    }

    fun addAttachment(uri: Uri?) {
        uri ?: return
        val model = journalEntry.value ?: return
        // A null list counts as 0. With 3 URIs already attached, a fourth is refused with an error
        // and the list stays unchanged.
        if ((model.imagesUris?.size ?: 0) >= maxAttachments) {
            error.postValue(Exception(context().getString(R.string.Max_Images_Count_Exceeded)))
            return
        }

        updateModel {
            // URIs are stored as strings, and the list is created on the first attachment.
            if (it.imagesUris == null) {
                it.imagesUris = arrayListOf(uri.toString())

            } else {
                it.imagesUris?.add(uri.toString())
            }
        }
    }

    fun postEntry() {
        // Anything other than true, including null, goes to the disclaimer flow instead, and
        // nothing is posted on this call.
        if (disclaimerAccepted.value != true) {
            updateJournalDisclaimer()
            return
        }

        val entry = journalEntry.value ?: return
        // The entry is refused only when all three are null or empty, so any one of them is enough
        // to send.
        if (entry.imagesUris.isNullOrEmpty()
                && entry.message.isNullOrEmpty()
                && entry.statusEmoticons.isNullOrEmpty()) {

            error.postValue(Exception(context().getString(R.string.journal_validation_emty_text)))
            return
        }

        doPostEntryRequest(entry)
    }

    private fun doPostEntryRequest(entry: JournalEntry) {
        // Offline, this reports no connection and returns without showing progress.
        if (!NetUtils.isNetworkConnected()) {
            netError.postValue(NetworkRequestException(context().getString(R.string.no_internet_connection)))
            return
        }

        progress.postValue(true)

        // Entries without images go out as a plain body. With images, the multipart overload of
        // sendDailyCare is used.
        val request = if (entry.imagesUris.isNullOrEmpty()) {
            restService().sendDailyCare(entry)
        } else {
            restService().sendDailyCare(createMultipartOutput(entry))
        }
        RestClient.enqueue(this, request, object : Callback<BaseResponseJson> {

            override fun onResponse(call: Call<BaseResponseJson>, response: Response<BaseResponseJson>) {
                progress.postValue(false)

                val json = response.body()
                // Success needs a body that reports OK. A missing body or a not-OK body becomes a
                // network error with the server's message, falling back to the HTTP status
                // message.
                if (null != json && json.responseOK()) {
                    done.postValue(true)

                } else {
                    val message =  json?.message ?: response.message()
                    netError.postValue(NetworkRequestException(message))
                }
            }

            override fun onFailure(call: Call<BaseResponseJson>, t: Throwable) {
                // Every transport failure is reported as no connection, whatever the throwable
                // was.
                progress.postValue(false)

                val message = context().getString(R.string.no_internet_connection)
                netError.postValue(NetworkRequestException(message))
            }
        })
    }

    private fun createMultipartOutput(entry: JournalEntry): List<MultipartBody.Part> {
        val builder = MultipartBody.Builder()

        // The add overloads skip null values, so the request carries only the fields that are set.
        builder.add("message", entry.message)
        builder.add("toUserId", entry.userId)
        builder.add("messageType", entry.messageType)
        builder.add("postItemType", entry.postItemType)
        builder.add("itemId", entry.itemId)
        builder.add("measurementId", entry.measurementId)

        // Each emoticon becomes its own part under the same repeated key.
        entry.statusEmoticons?.forEach {
            builder.add("StatusEmoticons", it)
        }

        entry.imagesUris?.apply {
            map { Uri.parse(it) }
                .forEach {
                    // An image whose URI does not resolve to a file is dropped without failing the
                    // request.
                    builder.add(key = "Images", uri = it)
                }
        }

        // The caller receives the separate parts rather than a built body.
        return builder.build().parts
    }

    private fun MultipartBody.Builder.add(key: String, value: Long?) {
        value?.apply {
            addFormDataPart(key, value.toString())
        }

    }

    private fun MultipartBody.Builder.add(key: String, value: String?) {
        value?.apply {
            addFormDataPart(key, value)
        }
    }

    private fun MultipartBody.Builder.add(key: String, value: Int?) {
        value?.apply {
            addFormDataPart(key, value.toString())
        }
    }

    private fun MultipartBody.Builder.add(key: String, uri: Uri?) {
        uri ?: return

        val mediaType = "image/*".toMediaTypeOrNull() ?: return

        val file = UriUtils.getFile(context(), uri) ?: return
        addFormDataPart(key, file.name, file.asRequestBody(mediaType))
    }


}
