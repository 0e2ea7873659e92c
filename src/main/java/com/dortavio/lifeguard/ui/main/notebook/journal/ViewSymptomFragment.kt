/*
 * Shows a list of symptom entries that a view model shared with the host activity loads, so this
 * fragment only renders and starts no request itself. When the view is created it inflates the
 * binding and subscribes to three LiveData streams. Each symptom list replaces the adapter, the
 * progress flag shows or hides a progress view, and a network error opens a dialog.
 */
package com.dortavio.lifeguard.ui.main.notebook.journal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.core.dialog.AppAlertDialog
import com.dortavio.lifeguard.databinding.FragmentViewSymptomBinding
import com.dortavio.lifeguard.ui.main.notebook.journal.adapter.SymptomSummaryAdapter
import com.dortavio.lifeguard.utils.UITools
import com.dortavio.lifeguard.webapi.NetworkRequestException
import com.dortavio.lifeguard.webapi.response.general.SymptomInfoJson

class ViewSymptomFragment : BaseFragment() {
    /**
     * Taken from the activity's ViewModelProvider, so the fragment gets the same instance and data
     * as anything else in that activity asking for this type.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity())[ViewSymptomsViewModel::class.java]
    }
    private lateinit var binding: FragmentViewSymptomBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentViewSymptomBinding.inflate(inflater, container, false)
        // Called after binding is assigned, because every observer callback touches the binding.
        setupViewModel()
        return binding.root
    }

    private fun setupViewModel() {
        // Bound to viewLifecycleOwner so updates stop once the fragment's view is destroyed.
        viewModel.symptoms.observe(viewLifecycleOwner) { buildList(it) }
        viewModel.netError.observe(viewLifecycleOwner) { onNetError(it) }
        viewModel.progress.observe(viewLifecycleOwner) { showProgressBar(it) }
    }

    //List functionality:
    private fun buildList(list: List<SymptomInfoJson>) {
        // Builds a new adapter for each emission, reading itemType from the view model at that
        // moment.
        val adapter = SymptomSummaryAdapter(list, viewModel.itemType)
        binding.symptomList.adapter = adapter
    }

    private fun showProgressBar(show: Boolean = true) {
        // When isAlive() returns false the update is dropped and the view is left untouched.
        if (isAlive())
            UITools.makeVisible(binding.progress, show)
    }

    private fun onNetError(exception: NetworkRequestException?) {
        // A null emission is ignored, so only a real exception opens the dialog; its positive
        // button calls finish().
        exception ?: return
        AppAlertDialog(context!!)
            .setTitleRes(R.string.Error)
            .setMessage(exception.message)
            .setPositiveButton(R.string.action_Send) { finish() }
            .show()
    }
}
