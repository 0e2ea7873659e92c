/*
 * Shows the language list and records each tap as the selected language on a view model scoped to
 * the activity, so everything in that activity shares one selection and one progress flag. The
 * progress observer follows the fragment's view lifecycle.
 */
package com.dortavio.lifeguard.ui.menu.preferences.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.databinding.FragmentListBinding
import com.dortavio.lifeguard.utils.UITools

class AppLanguageFragment : BaseFragment() {
    private lateinit var binding: FragmentListBinding
    private lateinit var viewModel: AppLanguageViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentListBinding.inflate(inflater, container, false)
        // Passing the activity to ViewModelProvider returns the same AppLanguageViewModel instance
        // for the whole activity, not a separate one per fragment.
        viewModel = requireActivity().run {
            ViewModelProvider(this).get(AppLanguageViewModel::class.java)
        }

        viewModel.apply {
            // Using viewLifecycleOwner stops updates once the view is destroyed, so showProgress
            // never touches a stale binding.
            progress.observe(viewLifecycleOwner) { visible ->
                showProgress(visible)
            }
        }

        binding.list.adapter = AppLanguageAdapter(requireContext()) {
            viewModel.selectedLanguage = it
        }
        return binding.root
    }

    private fun showProgress(visible: Boolean) {
        UITools.makeVisible(binding.progress.progressBar, visible)
    }

}
