/*
 * Shows an editable list of History entries and keeps it in step with a HistoryDetailsViewModel
 * shared at activity scope. LiveData observers forward list contents, edit mode, invalid
 * positions, changed rows and progress from the view model to the RecyclerView. Every adapter
 * operation goes through withAdapter, which waits for the view model's Settings and then builds
 * the adapter on first use or reuses it. Results from other activities and delete confirmations
 * flow back the other way, into view model calls.
 */
package com.dortavio.lifeguard.ui.main.notebook.history

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.components.recycle.RecyclerSectionItemDecoration
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.core.dialog.AppAlertDialog
import com.dortavio.lifeguard.databinding.FragmentHistoryDetailBinding
import com.dortavio.lifeguard.db.model.History
import com.dortavio.lifeguard.db.model.Settings
import com.dortavio.lifeguard.model.Action
import com.dortavio.lifeguard.model.Symptom
import com.dortavio.lifeguard.ui.ActionView
import com.dortavio.lifeguard.ui.general.symptomeditor.EditSymptomsEsasActivity
import com.dortavio.lifeguard.ui.main.notebook.history.adapter.EditableHistoryAdapter
import com.dortavio.lifeguard.ui.main.notebook.history.model.HistoryDetailsViewModel
import com.dortavio.lifeguard.ui.main.notebook.history.model.HistoryEditMode
import com.dortavio.lifeguard.utils.UITools

class HistoryDetailFragment: BaseFragment() {

    /**
     * Scoped to the activity, so other components of the same activity receive this same instance;
     * the lazy lookup needs the fragment to be attached.
     */
    private val viewModel: HistoryDetailsViewModel by lazy { ViewModelProvider(requireActivity()).get(HistoryDetailsViewModel::class.java) }

    private lateinit var binding: FragmentHistoryDetailBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentHistoryDetailBinding.inflate(inflater, container, false)
        setupViewModel()
        return binding.root
    }

    private fun setupViewModel() {
        // The observers are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed and are not registered twice when the view is recreated.
        viewModel.histories.observe(viewLifecycleOwner) { setupList(it) }

        viewModel.finish.observe(viewLifecycleOwner) { finish(Activity.RESULT_OK, it) }

        viewModel.invalidPosition.observe(viewLifecycleOwner) { onItemInvalid(it) }

        viewModel.editMode.observe(viewLifecycleOwner) { onViewModeChanged(it) }

        viewModel.progress.observe(viewLifecycleOwner) { showProgressBar(it) }

        viewModel.notifyItemChanged.observe(viewLifecycleOwner) { onHistoryChangedPosition(it) }
    }


    fun onHistoryChangedPosition(position: Int?) {
        position?.let {
            withAdapter {
                it.notifyItemChanged(position)
            }
        }
    }

    fun onViewModeChanged(editMode: HistoryEditMode) {
        // Without edit rights, mode changes are ignored and the adapter keeps its current editable
        // state.
        if (!viewModel.editRights) return
        withAdapter {
            it.setEditable(editMode == HistoryEditMode.EDIT)
        }
    }

    fun onItemInvalid(listPosition: Int?) {
        listPosition?.let {
            // The holder is null when the row is not currently laid out, and it is passed on as
            // null.
            val holder = binding.list.findViewHolderForAdapterPosition(listPosition) as ActionView?
            withAdapter {
                it.showRangeDialog(requireContext(), holder)
            }
        }
    }

    fun setupList(histories: List<History>) {
        withAdapter {
            it.update(histories)
        }
    }

    fun getOrInitAdapter(settings: Settings):EditableHistoryAdapter {
        // The adapter and its section decoration are created only when the list has no
        // EditableHistoryAdapter yet. Later calls reuse it, so the decoration is not added again.
        return (binding.list.adapter as? EditableHistoryAdapter) ?: EditableHistoryAdapter(this, settings).also {
            binding.list.adapter = it
            binding.list.addItemDecoration(
                RecyclerSectionItemDecoration(false, it)
            )
            it.setTargetFragment(source)
            it.setDeleteHistoryListener { view ->
               onDeleteCLick(view )
            }
        }
    }

    private fun withAdapter(onAdapterReady: (EditableHistoryAdapter) -> Unit) {
        // Adapter work is deferred until the view model supplies Settings, so the callback can run
        // after this call returns.
        viewModel.withSettings {
            onAdapterReady(getOrInitAdapter(it))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without data are ignored.
        if (resultCode != Activity.RESULT_OK) return
        data?.let {

            when (requestCode) {
                // completed procedure
                59 -> {
                    // A missing position reaches the view model as -1.
                    val actionPosition = it.getIntExtra("positionKey", -1)
                    viewModel.completeProcedure(actionPosition)
                }
                // symptoms edited in the ESAS editor
                57 -> {
                    val symptoms = it.getSerializableExtra(EditSymptomsEsasActivity.EXTRA_SAVE_SYMPTOMS)
                    // Only the container type is checked, so each element is cast to Symptom
                    // without a check.
                    if (symptoms is List<*>) {
                        (symptoms as List<Symptom>).forEach(viewModel::completeSymptom)
                    }
                }
                // completed action
                58 -> {
                    // A missing action ends the whole handler without calling the view model.
                    val action = it.getSerializableExtra("ACTION_KEY") as Action? ?: return
                    viewModel.completeSymptoms(action)
                }

            }
        }
    }


    private fun onDeleteCLick(view: View) {
          AppAlertDialog(requireContext())
                .setTitleRes(R.string.action_Remove)
                .setMessage(R.string.remove_item_question)
                .setPositiveButton(R.string.action_Confirm) {
                    // Relies on the clicked row's tag holding its History; any other tag makes
                    // this cast throw.
                    viewModel.deleteHistory(view.tag as History)
                }
                .setNegativeButton(R.string.action_Cancel) {}
                .show()
    }

    fun showProgressBar(visible: Boolean) {
        // Skips touching the binding when isAlive() reports false.
        if(isAlive()) {
            UITools.makeVisible(binding.progress.progressBar, visible)
        }
    }
}
