/*
 * Holds the symptoms being edited and turns them into a result intent. initModel loads either the
 * symptoms of an action's child actions or those of a prebuilt model. Edits come back through
 * onSymptomsChanged, which this view model observes on itself for its whole life to toggle
 * showSaveButton. performSave keeps only complete symptoms and writes them back into the action by
 * position. It then posts an intent carrying either the action or, without one, the bare list.
 */
package com.dortavio.lifeguard.ui.general.symptomeditor

import android.app.Application
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dortavio.lifeguard.components.lifecycle.SingleLiveEvent
import com.dortavio.lifeguard.model.Action
import com.dortavio.lifeguard.model.Symptom
import com.dortavio.lifeguard.ui.general.symptomeditor.model.ESASSymptomsModel

class EditSymptomsEsasVM(application: Application) : AndroidViewModel(application) {

    var action: Action? = null
    /**
     * Picks the save-button rule: ad hoc needs any complete symptom, otherwise all must be
     * complete.
     */
    var isAdHoc: Boolean = true
    val symptoms = MutableLiveData<List<Symptom>>()
    val onSymptomsChanged = SingleLiveEvent<List<Symptom>>()
    val save = SingleLiveEvent<Intent>()
    val showSaveButton = MutableLiveData<Boolean>(false)

    /**
     * Kept in a field so the same instance can be removed in onCleared; observeForever is not tied
     * to a lifecycle.
     */
    private val symptomsChangeObserver = Observer<List<Symptom>> { symptoms ->
        onSymptomsChange(symptoms)
    }

    init {
        onSymptomsChanged.observeForever(symptomsChangeObserver)
    }

    override fun onCleared() {
        onSymptomsChanged.removeObserver(symptomsChangeObserver)
        super.onCleared()
    }

    fun initModel(action: Action) {
        this.action = action
        this.isAdHoc = action.isAdHoc

        if (action.isGroup) {
            // postValue delivers later on the main thread, so symptoms.value is not updated at
            // once.
            symptoms.postValue(fetchSymptoms(action))
        } else {
            action.symptom?.let {
                symptoms.postValue(listOf(it))
            }
        }
    }

    fun initModel(model: ESASSymptomsModel) {
        this.isAdHoc = model.isAdHoc
        model.symptoms.let {
            symptoms.postValue(it)
        }
    }

    fun performSave() {
        val result = Intent()

        // Nothing is emitted when no list was loaded or it is empty.
        val value = symptoms.value ?: return
        if (value.isEmpty()) return

        val symptoms = ArrayList(value.filter { it.isComplete })

        // A local copy of the mutable property allows the smart cast below.
        val action = action
        if (action == null) {
            result.putExtra(EditSymptomsEsasActivity.EXTRA_SAVE_SYMPTOMS, symptoms)
            save.postValue(result)
            return
        }

        if (action.isGroup) {
            // Positions index this filtered list, built with the same filter as in fetchSymptoms.
            // For example, with actions [A without symptom, B, C], a symptom at position 1 goes to
            // C.
            val withSymptom = action.actions.filter { it.symptom != null }
            symptoms.forEach { symptom ->
                withSymptom[symptom.position].symptom = symptom
            }

            // The action is completed only if at least one complete symptom was kept.
            if (symptoms.isNotEmpty()) {
                action.complete()
            }

        } else {
            // The non-group case stores the first loaded symptom unfiltered, even if it is
            // incomplete.
            action.symptom = value[0]
        }

        // The action goes under the same key that carries the list when there is no action.
        result.putExtra(EditSymptomsEsasActivity.EXTRA_SAVE_SYMPTOMS, action)
        save.postValue(result)
    }


    /**
     * For [complete, incomplete] this gives true if ad hoc and false otherwise. For an empty list,
     * any gives false and all gives true.
     */
    private fun isAllSelected(symptoms: List<Symptom>): Boolean {
        return if (isAdHoc) {
            symptoms.any { it.isComplete }
        } else {
            symptoms.all { it.isComplete }
        }
    }

    private fun fetchSymptoms(action: Action): List<Symptom> {
        val list = action.actions.filter { it.symptom != null }

        val symptoms = arrayListOf<Symptom>()
        list.forEachIndexed { i, item ->
            item.symptom?.let {
                // Records the index within the filtered list, which performSave later uses to
                // write the symptom back.
                it.position = i
                symptoms.add(it)
            }
        }
        return symptoms
    }

    private fun onSymptomsChange(symptoms: List<Symptom>) {
        this.showSaveButton.postValue(isAllSelected(symptoms))
    }
}
