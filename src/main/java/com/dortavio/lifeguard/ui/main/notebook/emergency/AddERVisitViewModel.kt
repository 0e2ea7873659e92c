/*
 * Keeps one AddERVisit in LiveData, lets the UI change it, and sends it to the server as multipart
 * form parts. initialize must have delivered a model first, because updateModel and
 * doPostEntryRequest do nothing without one. The request turns progress on and off. Success posts
 * a finish result, and server or transport failures go to netError.
 */
package com.dortavio.lifeguard.ui.main.notebook.emergency

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.model.ActivityResult
import com.dortavio.lifeguard.ui.main.notebook.journal.JournalDisclaimerViewModel
import com.dortavio.lifeguard.utils.UriUtils
import com.dortavio.lifeguard.webapi.NetworkRequestException
import com.dortavio.lifeguard.webapi.response.BaseResponseJson
import com.dortavio.lifeguard.webapi.service.RestClient
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.joda.time.format.DateTimeFormat
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddERVisitViewModel(application: Application) : JournalDisclaimerViewModel(application) {

    val erVisit = MutableLiveData<AddERVisit>()

    fun initialize(model: AddERVisit) {
        // Later calls are ignored, so a recreated activity keeps the edited model rather than the
        // original from the intent.
        if (this.erVisit.value != null) return
        this.erVisit.postValue(model)
    }

    fun updateModel(erVisit: (AddERVisit) -> Unit) {
        val model = this.erVisit.value ?: return
        // The model is changed in place and re-posted as the same instance so observers read it
        // again.
        erVisit(model); this.erVisit.postValue(model)
    }

    fun addAttachment(uri: Uri?) {
        if (uri == null) return
        val erVisit = this.erVisit.value
        // Only one photo can be attached to a visit
        if (erVisit?.photoUri?.isNotBlank() == true) {
            error.postValue(Exception(context().getString(R.string.Multiple_photos_not_supported)))
        } else {
            updateModel { it.photoUri = uri.toString() }
        }
    }

    fun doPostEntryRequest() {
        val output = createMultipartOutput() ?: return

        progress.postValue(true)
        val call = restService().addEmergencyRoomVisit(output)
        RestClient.enqueue(this, call, object : Callback<BaseResponseJson> {
            override fun onResponse(call: Call<BaseResponseJson>, response: Response<BaseResponseJson>) {
                progress.postValue(false)
                // For a non-2xx response Retrofit gives a null body, so this goes to the error
                // branch with the HTTP status message.
                if (response.body()?.responseOK() == true) {
                    finish.postValue(ActivityResult(true))
                } else {
                    val message = response.body()?.message ?: response.message()
                    val ex = NetworkRequestException(message)
                    netError.postValue(ex)
                }
            }

            override fun onFailure(call: Call<BaseResponseJson>, t: Throwable) {
                progress.postValue(false)
                netError.postValue(NetworkRequestException(t.message))
            }
        })
    }

    private fun createMultipartOutput(): List<MultipartBody.Part>? {
        val erVisit: AddERVisit = erVisit.value ?: return null

        val format = DateTimeFormat.forPattern("YYYY-MM-dd HH:mm:ss")

        val builder = MultipartBody.Builder()
        // The add overloads skip null values, so absent fields are left out of the request rather
        // than sent empty.
        builder.add("Reason", erVisit.reason)
        builder.add("PatientId", erVisit.patientId)
        builder.add("PostDate", erVisit.postDate.toString(format))
        builder.add("Location", erVisit.location)
        builder.add("IsAdmission", erVisit.isAdmission.toString())
        builder.add(context(), "Photo", erVisit.photoUri)

        return builder.build().parts
    }

    private fun MultipartBody.Builder.add(key: String, value: Long?) {
        // patientId is passed as a non-null Long, so it is always sent, as "0" when never set.
        value?.toString()?.apply { addFormDataPart(key, this) }
    }

    private fun MultipartBody.Builder.add(key: String, value: String?) {
        value?.apply { addFormDataPart(key, this) }
    }

    /**
     * The photo part is left out without any error when the URI cannot be resolved to a file or
     * has no known MIME type.
     */
    private fun MultipartBody.Builder.add(ctx: Context, key: String, uri: String?) {
        if (uri == null) return

        val uriImage = Uri.parse(uri) ?: return
        val image = UriUtils.getFile(ctx, uriImage) ?: return
        val mimeType = UriUtils.getMimeType(ctx, uriImage) ?: return
        val body = image.asRequestBody(mimeType)
        addFormDataPart(key, image.name, body)
    }
}
