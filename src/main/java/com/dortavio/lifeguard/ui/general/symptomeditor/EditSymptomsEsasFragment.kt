/*
 * Shows an editable list of ESAS symptoms and hands the edited result back to its host. On first
 * creation it seeds a view model, shared with the host activity, from its arguments: either a
 * prebuilt symptoms model or an action. It then observes that view model. Each new symptom list
 * rebuilds the adapter, and adapter edits are pushed into the view model's change event. When the
 * view model emits a save intent, the fragment passes that intent to finish with RESULT_OK.
 */
package com.dortavio.lifeguard.ui.general.symptomeditor

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.databinding.FragmentMultiSymptomEditorBinding
import com.dortavio.lifeguard.model.Action
import com.dortavio.lifeguard.ui.general.symptomeditor.adapter.EditSymptomESASAdapter
import com.dortavio.lifeguard.ui.general.symptomeditor.model.ESASSymptomsModel

class EditSymptomsEsasFragment : BaseFragment() {

    companion object {
        /**
         * The argument key is the fully qualified class name of Action.
         */
        val EXTRA_ACTION = Action::class.java.name

        @JvmStatic
        fun newInstance(action: Action): EditSymptomsEsasFragment {
            val args = bundleOf(EXTRA_ACTION to action)
            val fragment = EditSymptomsEsasFragment()
            fragment.arguments = args
            return fragment
        }

        fun newInstance(model: ESASSymptomsModel): EditSymptomsEsasFragment {
            val args = bundleOf(ESASSymptomsModel.EXTRA_KEY to model)
            val fragment = EditSymptomsEsasFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binder: FragmentMultiSymptomEditorBinding
    /**
     * Scoped to requireActivity, so the host activity and this fragment share one instance. Lazy,
     * so it is only looked up on first use, once the fragment is attached.
     */
    internal val viewModel: EditSymptomsEsasVM by lazy {
        ViewModelProvider(requireActivity()).get(EditSymptomsEsasVM::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        binder = FragmentMultiSymptomEditorBinding.inflate(inflater, parent, false)
        binder.list.isFocusable = false

        // Seeds only on first creation. After recreation the activity-scoped view model still
        // holds the list, and seeding again would replace the user's edits with the original
        // arguments.
        if (savedInstanceState == null) {
            initViewModelData()
        }

        setupViewModel()
        return binder.root
    }

    private fun initViewModelData() {
        val args = this.arguments ?: return
        // A symptoms model takes precedence. If both keys are present, the action is ignored, and
        // if neither is, nothing is seeded.
        val model = args.getSerializable(ESASSymptomsModel.EXTRA_KEY) as ESASSymptomsModel?

        if (model != null) {
            viewModel.initModel(model)
            return
        }

        val action = args.getSerializable(EXTRA_ACTION) as Action?
        if (action != null) {
            viewModel.initModel(action)
        }
    }

    private fun setupViewModel() {
        // Every emission replaces the whole adapter rather than updating the existing one.
        viewModel.symptoms.observe(viewLifecycleOwner, Observer { symptoms ->
            binder.list.adapter = EditSymptomESASAdapter(
                symptoms,
                viewModel.isAdHoc,
                onChange = {
                    viewModel.onSymptomsChanged.postValue(it)
                }
            )
        })

        // Null results are ignored, so only a non-null intent finishes the screen.
        viewModel.save.observe(viewLifecycleOwner, Observer { result ->
            result?.let { saveWithResult(result) }
        })
    }

    private fun saveWithResult(result: Intent) {
        finish(Activity.RESULT_OK, result)
    }
}
