/*
 * Shows the web page for one step of a procedure, picked by the page index stored in the fragment
 * arguments. It shares a ProcedureViewModel with its activity and watches it: when the list of
 * steps arrives, it loads that step's URL into the WebView. Back-press events carry a page index,
 * and only the matching page acts on them. That page goes back in the WebView's history if it can,
 * and otherwise reports its index on `back`.
 */
package com.dortavio.lifeguard.ui.main.actions.procedure

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.databinding.FragmentWebWiewBinding
import com.dortavio.lifeguard.model.ProcedureStep
import com.dortavio.lifeguard.utils.L
import com.dortavio.lifeguard.utils.NetUtils

class ProcedureWebPageFragment : BaseFragment() {

    private lateinit var binding: FragmentWebWiewBinding

    /**
     * Read lazily from the arguments; missing arguments or a missing key both give pageIndexWrong.
     */
    val page: Int by lazy { arguments?.getInt(ProcedureConst.pageIndexKey, ProcedureConst.pageIndexWrong) ?: ProcedureConst.pageIndexWrong }

    private lateinit var viewModel: ProcedureViewModel

    companion object {

        fun newInstance(pageIndex: Int): ProcedureWebPageFragment {

            val args = Bundle()
            args.putInt(ProcedureConst.pageIndexKey, pageIndex)

            val fragment = ProcedureWebPageFragment()
            fragment.arguments = args

            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentWebWiewBinding.inflate(inflater, container, false)
        // For an invalid page the view model is never obtained and nothing is observed, so no page
        // ever loads.
        if (page == ProcedureConst.pageIndexWrong)
            return binding.root

        // Scoped to the activity, so every page fragment shares one instance and one set of
        // events.
        viewModel = ViewModelProvider(requireActivity()).get(ProcedureViewModel::class.java)
        viewModel.onBackPressed.observe(viewLifecycleOwner, ::onBackPressed)

        viewModel.models.observe(viewLifecycleOwner, ::initPage)

        return binding.root
    }

    private fun initPage(models: List<ProcedureStep>) {
        try {
            // An index past the end of the list throws, and the catch logs it; a null URL loads
            // nothing.
            models[page].url?.let { loadPage(it) }
        } catch (exception: Exception) {
            L.e(javaClass, exception.message)
        }
    }

    fun onBackPressed(integer: Int?) {
        if (integer == null)
            return
        // Every page observes the same event, so an event of 2 is handled only by page 2.
        if (page != integer)
            return

        if (binding.webView.canGoBack())
            binding.webView.goBack()
        else
            viewModel.back.postValue(page)

        // Resets the stored event, since LiveData would otherwise hand the last index to observers
        // that attach later.
        viewModel.onBackPressed.postValue(-1)
    }

    private fun loadPage(url: String) {
        // The client reports true while a page is loading and false once it finishes.
        binding.webView.webViewClient = ProcedureWebClient {
            if (it) {
                showProgressBar()
            } else {
                hideProgressBar()
            }
        }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.loadUrl(NetUtils.fixUrl(url))
    }

    override fun onDestroy() {
        binding.webView.destroy()
        super.onDestroy()
    }

    private fun showProgressBar() {
        // Web client callbacks can arrive at any time, so the view is changed only while isAlive()
        // holds.
        if (isAlive()) {
            binding.progress.progressBar.visibility = View.VISIBLE
        }
    }

    private fun hideProgressBar() {
        if (isAlive()) {
            binding.progress.progressBar.visibility = View.GONE
        }
    }
}
