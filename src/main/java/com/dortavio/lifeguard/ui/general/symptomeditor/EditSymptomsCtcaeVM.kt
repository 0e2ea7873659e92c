/*
 * Holds the state of a paged symptom questionnaire over one action or the members of a group
 * action. initModel fills actions, and the completeness of each page decides whether next and the
 * complete button are enabled. The edit listener re-runs those checks after each edit, using the
 * current page value. result() returns the first action; for a group it first clears the symptoms
 * of every member that is not fully filled and puts the whole list back into it.
 */
package com.dortavio.lifeguard.ui.general.symptomeditor

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.dortavio.lifeguard.components.lifecycle.SingleLiveEvent
import com.dortavio.lifeguard.model.Action

class EditSymptomsCtcaeVM(application: Application) : AndroidViewModel(application) {

    val actions = MutableLiveData<List<Action>>()

    val page = MutableLiveData<Int>(0)

    val onBackPressed = MutableLiveData<Int>()

    val back = SingleLiveEvent<Int>()

    val next = MutableLiveData<Boolean>(false)

    val showCompleteButton = MutableLiveData<Boolean>(false)


    fun initModel(action: Action) {
        // Sorting runs before the list is posted, so the pages follow the order it leaves.
        action.sortActionsAsSymptomQuestions()

        if (action.isGroup) {
            // postValue applies on the main thread later, so until then actions.value is still
            // null or old, and the lookups below return null or false.
            actions.postValue(action.actions)
        } else {
            actions.postValue(listOf(action))
        }
    }


    fun findAction(page: Int): Action? {
        actions.value?.let {
            // A page outside the list throws rather than returning null; null only means the list
            // is not set yet.
            return it[page]
        }
        return null
    }

    // Every question whose scale has a non-bottom item needs a selected symptom.
    private fun isAllSelected(action: Action): Boolean {
        val symptoms = action.symptoms
        // An action with no recorded symptoms fails even when none of its questions needs an
        // answer.
        if (symptoms.isEmpty()) {
            return false
        }
        action.carePlanItem().symptomQuestions.filter {
                    it.scale.symptomItems.any { item ->
                        !item.isBottomScale
                    }
                }
                .forEach { question ->
                    if (!symptoms.any { symptom -> symptom.questionId == question.id }) {
                        return false
                    }
                }
        return true
    }

    fun hasSelectedAlertingItems(page: Int): Boolean {
        val action = findAction(page) ?: return false
        return hasSelectedAlertingItems(action)
    }

    private fun hasSelectedAlertingItems(action: Action): Boolean {
        return action.symptoms.any { it.isAlerting }
    }

    fun isFullyFilled(action: Action): Boolean {
        // Ad hoc actions need only the answers; others with any alerting symptom also need a
        // concernedStatus, e.g. alerting and concernedStatus null gives false.
        return if (action.isAdHoc) {
            isAllSelected(action)
        } else {
            (action.concernedStatus != null || !hasSelectedAlertingItems(action)) && isAllSelected(
                action
            )
        }
    }

    fun isAllStepsCompleted(): Boolean {
        val value = actions.value ?: return false
        // An empty list gives 0 == 0, so it counts as completed.
        return value.size == value.count {
            isFullyFilled(it)
        }
    }

    fun findIncompleteStep(): Int? {
        actions.value?.forEachIndexed() { index, action ->
            if (!isFullyFilled(action)) {
                return index
            }
        }
        return null
    }

    fun checkNextEnabled(currentPosition: Int) {
        val action = findAction(currentPosition)
        if (action == null) {
            next.postValue(false)
            return
        }
        next.postValue(isFullyFilled(action))
    }

    private fun onSymptomEditFinished() {
        actions.value?.let { spList ->

            // check next button
            page.value?.let {
                checkNextEnabled(it)
            }

            // check complete button
            for (action in spList) {
                if (action.isAdHoc) {
                    if (isAllSelected(action)) {
                        showCompleteButton.postValue(true)
                        return
                    }
                } else {
                    if (!(isAllSelected(action) && isFullyFilled(action))) {
                        showCompleteButton.postValue(false)
                        return
                    }
                }
            }
            // Reached only when no action decided; e.g. [filled non ad hoc, incomplete ad hoc]
            // hides the button, because an ad hoc action is present.
            showCompleteButton.postValue(spList.none { it.isAdHoc })
        }
    }

    /**
     * Its callback re-runs the next and complete checks after each edit.
     */
    val symptomEditListener = SymptomEditListener() {
        onSymptomEditFinished()
    }

    fun result(): Action? {
        val actions = actions.value ?: return null
        if (actions.isEmpty()) {
            return null
        }

        val sp = actions[0]
        // A single action is returned as is, keeping its symptoms even when they are incomplete.
        if (actions.size == 1) {
            return sp
        }

        // The new list holds the same Action objects, so clearing symptoms below changes them in
        // place.
        val list: ArrayList<Action> = ArrayList()
        list.addAll(actions)

        for (sp2 in list) {
            if (!isFullyFilled(sp2)) {
                sp2.setSymptoms(emptyList())
            }
        }

        sp.replaceActionGroup(list)

        return sp
    }


}
