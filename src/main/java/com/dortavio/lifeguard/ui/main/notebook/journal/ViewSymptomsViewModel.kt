/*
 * Loads the symptom details for one regimen item and publishes them as a list through symptoms,
 * with progress and error reporting handled by members inherited from AppViewModel. initialize
 * stores itemType, which the fragment later reads to build its adapter, then picks one of two
 * requests by type. Each request sets progress to true and enqueues through RestClient. On
 * response or failure it clears progress, then posts either a list or an error. The CTCAE reply is
 * reshaped into SymptomInfoJson items so both paths feed the same list.
 */
package com.dortavio.lifeguard.ui.main.notebook.journal

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.dortavio.lifeguard.components.lifecycle.AppViewModel
import com.dortavio.lifeguard.core.CoreConstants
import com.dortavio.lifeguard.webapi.response.GetCTCAESymptomInfoResponse
import com.dortavio.lifeguard.webapi.response.GetSymptomInfoResponseJson
import com.dortavio.lifeguard.webapi.response.general.SymptomInfoJson
import com.dortavio.lifeguard.webapi.service.RestClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ViewSymptomsViewModel(
	application: Application
) : AppViewModel(application) {
	val symptoms = MutableLiveData<List<SymptomInfoJson>>()
	var itemType = 0

	fun initialize(userId: Long, itemType: Int, measurementId: Long){
		// Stored before the fetch starts, so the value is already set when the list arrives and
		// the adapter reads it.
		this.itemType = itemType
		fetchModel(userId, itemType, measurementId)
	}

	// 60: plain symptom info, 61: CTCAE symptom info
	private fun fetchModel(userId: Long, type: Int, symptomData: Long){
		// There is no else branch, so any other type starts no request, posts nothing and leaves
		// progress unchanged.
		when(type){
			CoreConstants.RegimenItem.SYMPTOM -> requestSymptomInfo(symptomData)
			CoreConstants.RegimenItem.SYMPTOM_PRO_CTCAE -> requestSymptomCtcaeInfo(userId, symptomData)
		}
	}

	//Network Functionality:
	private fun requestSymptomCtcaeInfo(userId: Long, symptomData: Long){
		progress.postValue(true)

		val call = restService()
			.getCTCAESymptomInfo(symptomData, userId)

		RestClient.enqueue(this, call, object : Callback<GetCTCAESymptomInfoResponse>{
			override fun onResponse(
				call: Call<GetCTCAESymptomInfoResponse>,
				response: Response<GetCTCAESymptomInfoResponse>
			) {
				progress.postValue(false)

				// A null body, data or json ends here with showNetworkError(response) and nothing
				// posted. An empty list is still posted.
				val output = response.body()?.data?.json ?: return showNetworkError(response)

				// Each question and answer pair becomes one entry, with the question as
				// symptomName and the answer as description. For example, three answered questions
				// give three rows.
				val parseList = output.map { item -> SymptomInfoJson().also {
						it.symptomName = item.question
						it.description = item.questionAnswer }
					}

				symptoms.postValue(parseList)
			}

			override fun onFailure(call: Call<GetCTCAESymptomInfoResponse>, t: Throwable) {
				// Progress is cleared before the error is shown, and the Throwable is not passed
				// on.
				progress.postValue(false)
				showNetworkError()
			}
		})
	}

	private fun requestSymptomInfo(symptomId: Long){
		progress.postValue(true)

		val call = restService()
			.getSymptomInfo(symptomId)

		RestClient.enqueue(this, call, object : Callback<GetSymptomInfoResponseJson>{
			override fun onResponse(
				call: Call<GetSymptomInfoResponseJson>,
				response: Response<GetSymptomInfoResponseJson>
			) {
				progress.postValue(false)
				// Same null handling as the CTCAE path, but here the list is posted as received
				// with no reshaping.
				val output = response.body()?.data?.json ?: return showNetworkError(response)
				symptoms.postValue(output)
			}

			override fun onFailure(call: Call<GetSymptomInfoResponseJson>, t: Throwable) {
				progress.postValue(false)
				showNetworkError()
			}
		})
	}
}
