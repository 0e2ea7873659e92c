/*
 * Shows one procedure step as a PDF, chosen by the page index in the fragment's arguments, and
 * shares an activity-scoped ProcedureViewModel with the other step pages. When the view model's
 * step list arrives, it opens the step's file from the app's files directory. If loading fails, it
 * downloads the file once from the step's url and opens it again, and a second failure is logged
 * remotely. Reaching the last page, or loading a document with no pages, reports the step as
 * loaded to the view model. Back presses pass through the view model's onBackPressed value, and
 * only the page whose index matches acts on them.
 */
package com.dortavio.lifeguard.ui.main.actions.procedure

import android.content.ContextWrapper
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.core.exception.RemoteLogger
import com.dortavio.lifeguard.core.listener.ResultListener
import com.dortavio.lifeguard.databinding.FragmentPdfViewerBinding
import com.dortavio.lifeguard.model.ProcedureStep
import com.dortavio.lifeguard.utils.L
import com.dortavio.lifeguard.utils.NetUtils
import java.io.File

class ProcedurePdfFragment : BaseFragment() {

    lateinit var binding: FragmentPdfViewerBinding
    /**
     * If the arguments or the key are missing, this is pageIndexWrong, and onCreateView then
     * returns the bare layout without observing anything.
     */
    val page by lazy { arguments?.getInt(ProcedureConst.pageIndexKey, ProcedureConst.pageIndexWrong) ?: ProcedureConst.pageIndexWrong }
    private lateinit var viewModel: ProcedureViewModel
    /**
     * Allows one download per fragment instance, so a failure after the download is logged instead
     * of repeating it.
     */
    private var triedDownload = false

    companion object {
        val TAG = ProcedurePdfFragment::class.java.simpleName

        fun newInstance(pageIndex: Int): ProcedurePdfFragment {
            val bundle = Bundle()
            bundle.putInt(ProcedureConst.pageIndexKey, pageIndex)
            val procedurePdfFragment = ProcedurePdfFragment()
            procedurePdfFragment.arguments = bundle
            return procedurePdfFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPdfViewerBinding.inflate(inflater)
        if (page == ProcedureConst.pageIndexWrong) return binding.root

        // Scoped to the activity, so every page fragment sees the same step list and back-press
        // value.
        viewModel = ViewModelProvider(requireActivity()).get(ProcedureViewModel::class.java)
        viewModel.onBackPressed.observe(viewLifecycleOwner) { onBackPressed(it) }
        viewModel.models.observe(viewLifecycleOwner, this::initPage)

        return binding.root
    }

    private fun initPage(models: List<ProcedureStep>) {
        try {
            // An index outside the list throws, and the exception is caught here, so the page
            // stays empty.
            openFile(models[page])
        } catch (e: Exception) {
            L.e(javaClass, e.message)
        }
    }

    private fun openFile(model: ProcedureStep) {
        if (!isAlive()) return

        showProgressBar()

        // The same fileName is passed to NetUtils.downloadFile below, so a successful download is
        // looked up at this path when the file is reopened.
        val path =
            ContextWrapper(context).filesDir.path + File.separator + model.fileName
        val file = File(path)

        // A missing file after a download attempt cannot be recovered
        if (!file.exists() && triedDownload) {
            showSnackBarMessage(R.string.validation_document_open_fail, 0)
            hideProgressBar()
            return
        }

        with(binding.pdfView) {
            // onError passes the model along so onLoadFail can download this step's file.
            fromFile(file)
                .defaultPage(1)
                .onPageChange(this@ProcedurePdfFragment::onPageChanged)
                .enableSwipe(true)
                .onLoad(this@ProcedurePdfFragment::loadComplete)
                .onError { onLoadFail(it, model) }
                .load()
        }
    }

    /**
     * The parameter page shadows the field, so this.page is the step index. For example, 5 of 5
     * marks the step loaded, while 2 of 5 only updates the label.
     */
    private fun onPageChanged(page: Int, pageCount: Int) {
        val string = getString(R.string.current_page, page.toString(), pageCount.toString())
        binding.txtCurrentPage.text = string
        if (page == pageCount) viewModel.markLoaded(this.page)
    }

    private fun loadComplete(nbPages: Int) {
        // Otherwise loaded is marked only from onPageChanged.
        if (nbPages == 0) viewModel.markLoaded(page)
        hideProgressBar()
    }

    private fun onLoadFail(t: Throwable, model: ProcedureStep) {
        showSnackBarMessage(R.string.validation_document_load_fail, 0)
        hideProgressBar()
        // The first failure starts a download. A failure after that goes to RemoteLogger, and both
        // failures show the snackbar.
        if (!triedDownload) {
            triedDownload = true
            downloadFileAndOpen(model)
        } else RemoteLogger.logException(t)
    }

    private fun downloadFileAndOpen(model: ProcedureStep) {
        // TextUtils.isEmpty is true for null too, and triedDownload is already set, so the step
        // cannot be retried.
        if (TextUtils.isEmpty(model.url)) {
            hideProgressBar()
            return
        }

        showProgressBar()

        NetUtils.downloadFile(context, model.url, model.fileName, object : ResultListener {
            override fun onSuccess() {
                hideProgressBar()
                // Because triedDownload is now true, a missing file or another load error ends the
                // retries.
                openFile(model)
            }

            override fun onFail(error: Throwable) {
                hideProgressBar()
                showSnackBarMessage(R.string.no_internet_connection, 0)
            }
        })
    }

    fun onBackPressed(integer: Int?) {
        // Every page observes the same value, so only the matching page posts back. It then resets
        // the value to -1 so that no page with a non-negative index handles it again.
        if (page != integer) return
        viewModel.back.postValue(page)
        viewModel.onBackPressed.postValue(-1)
    }

    /**
     * These are called from load and download callbacks, so each call goes through the isAlive()
     * check first.
     */
    private fun showProgressBar() {
        if (isAlive()) binding.progress.progressBar.visibility = View.VISIBLE
    }

    private fun hideProgressBar() {
        if (isAlive()) binding.progress.progressBar.visibility = View.GONE
    }
}
