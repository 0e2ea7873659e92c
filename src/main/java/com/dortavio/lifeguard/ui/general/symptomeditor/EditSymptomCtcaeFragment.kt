/*
 * Edits the CTCAE-style symptom questions of one action, chosen by the "POSITION_KEY" index, from
 * a list of actions. Its EditSymptomsCtcaeVM is scoped to the activity, so every fragment built by
 * newInstance observes the same actions list. Each list update redraws the title, the question
 * list and the concern panel. Scale taps and yes/no taps update the action's concernedStatus and
 * then call the view model's SymptomEditListener.onFinish. For ad hoc actions, "7 Days" in
 * question text becomes "24 Hours" and the concern panel stays hidden.
 */
package com.dortavio.lifeguard.ui.general.symptomeditor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.databinding.FragmentSymptomCtcaeEditBinding
import com.dortavio.lifeguard.model.Action
import com.dortavio.lifeguard.ui.general.symptomeditor.adapter.QuestionAdapter
import com.dortavio.lifeguard.utils.UiUtils

class EditSymptomCtcaeFragment : BaseFragment() {

    private lateinit var binder: FragmentSymptomCtcaeEditBinding

    /**
     * Without arguments the page falls back to 0, so build instances through newInstance.
     */
    private val page: Int by lazy {
        arguments?.getInt("POSITION_KEY") ?: 0
    }

    private val viewModel: EditSymptomsCtcaeVM by lazy {
        ViewModelProvider(requireActivity()).get(EditSymptomsCtcaeVM::class.java)
    }

    private val symptomEditListener: SymptomEditListener by lazy {
        viewModel.symptomEditListener
    }

    private val onScaleClicked: OnScaleClicked = OnScaleClicked { onScaleClicked(it) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binder = FragmentSymptomCtcaeEditBinding.inflate(inflater, container, false)
        setupViewModel()
        return binder.root
    }

    private fun setupViewModel() {
        // onData writes to binder, so this observer must be registered only after binder is
        // inflated.
        viewModel.actions.observe(viewLifecycleOwner) {
            onData(it)
        }
    }

    internal fun onData(actions: List<Action>) {
        // Throws if the list has fewer than page + 1 entries.
        val action = actions[page]
        if (!action.historyItem) {
            // Question rules are assigned only to actions that are not history items.
            CtcaeTools.assignRulesForQuestions(action)
        }
        binder.txtName.text = action.carePlanItem().name
        // This runs before the adapter is built so the adapter sees the rewritten text.
        reconfigureQuestionsForAdHoc(action)
        binder.questionList.adapter = QuestionAdapter(action, onScaleClicked)
        setupConcernedStatusView(action)
    }

    private fun setupConcernedStatusView(action: Action) {
        val concernedStatus = action.concernedStatus

        // Ad Hoc concerns should not display this status question
        binder.concernPanel.visibility = if (action.isAdHoc) View.GONE else View.VISIBLE
        // The second argument is true for non ad hoc actions when a status was already chosen or
        // any symptom is alerting.
        UiUtils.enableAndShowView(
            binder.concernPanel,
            !action.isAdHoc && (concernedStatus != null || action.symptoms.any { it.isAlerting })
        )
        // A null status leaves both boxes unchecked.
        binder.chkYes.isChecked = concernedStatus == true
        binder.chkNo.isChecked = concernedStatus == false
        binder.chkYes.setOnClickListener(::setConcernedStatus)
        binder.chkNo.setOnClickListener(::setConcernedStatus)
    }

    private fun reconfigureQuestionsForAdHoc(action: Action) {
        // The text is rewritten in place on the shared question objects, so a later pass finds no
        // "7 Days" and changes nothing.
        if (!action.isAdHoc) return

        val questions = action.carePlanItem().symptomQuestions
        for (question in questions) {
            val questionText = question.question
            if (questionText?.contains("7 Days") == true) {
                question.question = questionText.replace("7 Days", "24 Hours")
            }
        }
    }

    private fun findAction(): Action? {
        // Returns null while the view model has no list yet.
        val actions = viewModel.actions.value ?: return null
        return actions[page]
    }

    private fun setConcernedStatus(v: View) {
        // Any view other than chkYes counts as "no", which keeps the two boxes mutually exclusive.
        val isYesChecked = v.id == R.id.chkYes
        binder.chkYes.isChecked = isYesChecked
        binder.chkNo.isChecked = !isYesChecked
        findAction()?.concernedStatus = isYesChecked
        symptomEditListener.onFinish()
    }

    fun onScaleClicked(selectedValue: Long) {
        val isAlerting = viewModel.hasSelectedAlertingItems(page)
        // If no action is found, only the boxes and the panel are updated.
        val action = viewModel.findAction(page)
        // The panel hides when nothing alerting is selected; hiding also clears the stored status
        // and both boxes. Ad hoc actions never show it.
        val isConcernedStatusVisible = isAlerting
        if (!isConcernedStatusVisible) {
            action?.concernedStatus = null
            binder.chkYes.isChecked = false
            binder.chkNo.isChecked = false
        }
        UiUtils.enableAndShowView(binder.concernPanel, isConcernedStatusVisible && action?.isAdHoc != true)
        symptomEditListener.onFinish()
    }

    companion object {
        /**
         * The fully qualified class name, available as a tag.
         */
        val TAG = EditSymptomCtcaeFragment::class.java.name

        @JvmStatic
        fun newInstance(position: Int): EditSymptomCtcaeFragment {
            val fragment = EditSymptomCtcaeFragment()
            val args = Bundle()
            args.putInt("POSITION_KEY", position)
            fragment.arguments = args
            return fragment
        }
    }
}
