/*
 * Shows one procedure step, chosen by the page index in its arguments, from the step list held in
 * an activity-scoped ProcedureViewModel. Once the models arrive, the step is drawn as a link (with
 * an image preview or an embedded WebView), as plain text, or as a picture loaded with Glide. The
 * picture path falls back to the link view when loading fails while the network is connected.
 * Showing text, loading a picture or opening a link each call markLoaded for this page. Back
 * presses arrive through the shared view model, and only the fragment whose page matches handles
 * them.
 */
package com.dortavio.lifeguard.ui.main.actions.procedure

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.components.listener.TextViewLinkHandler
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.databinding.FragmentTextCenterBinding
import com.dortavio.lifeguard.model.ProcedureStep
import com.dortavio.lifeguard.ui.general.ViewImageActivity
import com.dortavio.lifeguard.utils.Image
import com.dortavio.lifeguard.utils.L
import com.dortavio.lifeguard.utils.NetUtils

class ProcedureWebTextFragment : BaseFragment() {
    /**
     * Read lazily from the arguments. Missing arguments or a missing key give pageIndexWrong.
     */
    private val page by lazy {
        arguments?.getInt(ProcedureConst.pageIndexKey, ProcedureConst.pageIndexWrong) ?: ProcedureConst.pageIndexWrong
    }

    lateinit var binding: FragmentTextCenterBinding
    private lateinit var viewModel: ProcedureViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTextCenterBinding.inflate(inflater, container, false)
        // With no valid page, the bare layout is returned without observing the view model.
        if (page == ProcedureConst.pageIndexWrong)
            return binding.root
        // Scoped to the activity, so every page fragment shares the same models list and
        // back-press signals.
        viewModel = ViewModelProvider(requireActivity())[ProcedureViewModel::class.java]
        with(viewModel) {
            onBackPressed.observe(viewLifecycleOwner) {
                onBackPressed(it)
            }
            models.observe(viewLifecycleOwner) {
                initPage(it)
            }
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        displayShowcase()
    }

    private fun initPage(models: List<ProcedureStep>) {
        try {
            // An out-of-range page throws IndexOutOfBoundsException, which is logged instead of
            // crashing.
            loadPage(models[page])
        } catch (e: Exception) {
            L.e(javaClass, e.message)
        }
    }

    private fun loadPage(model: ProcedureStep) {
        // isUrl wins over everything else. A step without isUrl but with a non-empty url is
        // treated as an image address.
        when {
            model.isUrl -> setupViewAsLink(model)

            model.url.isNullOrEmpty() -> setupAsPlainText(model)

            else                      -> loadAsPictureOrDefault(model)
        }
    }

    private fun setupAsPlainText(model: ProcedureStep) {
        binding.text.text = model.stepName
        viewModel.markLoaded(page)
    }

    private fun setupViewAsLink(model: ProcedureStep) {
        val url = model.url ?: return
        // Formats R.string.link with the url and the link title. The step name is used when the
        // title is null or empty.
        val linkText = getString(R.string.link, url, if (model.linkTitle.isNullOrEmpty()) model.stepName else model.linkTitle)
        val previewUrl = model.previewUrl

        // With a preview url, a static image is shown that opens the page on tap. Without one, the
        // page itself loads in the WebView, and a covering view catches taps.
        previewUrl?.let {
            binding.webViewContainer.visibility = View.GONE
            binding.pictureContainer.visibility = View.VISIBLE
            Image.loadInto(it, binding.preview)

            binding.preview.setOnClickListener { openWebPage(url) }

            binding.webPreviewLinkTitle.setTextViewHTML(linkText)
        } ?: run {
            binding.pictureContainer.visibility = View.GONE
            binding.webViewContainer.visibility = View.VISIBLE
            binding.webViewCover.setOnClickListener {
                openWebPage(url)
            }
            binding.webView.webViewClient = ProcedureWebClient {
            }
            binding.webView.loadUrl(url)
            binding.webLinkTitle.setTextViewHTML(linkText)
        }

        displayShowcase(model)
    }

    /**
     * Runs on each resume, so the hint reflects the step's current read state after returning from
     * the browser tab.
     */
    private fun displayShowcase() {
        val models = viewModel.models.value ?: return
        // Applies the same out-of-range guard as initPage, but silently.
        try {
            displayShowcase(models[page])
        } catch (ignore: Exception) {
        }
    }

    private fun displayShowcase(model: ProcedureStep) {
        val url = model.url ?: return
        // Only link steps get the showcase hint.
        if (!model.isUrl) return

        binding.txtMediaShowcase.setOnClickListener {
            openWebPage(url)
        }
        // Read steps clear the hint with empty text, and unread steps show the tap prompt.
        binding.txtMediaShowcase.text = if (model.isRead())
            ""
        else
            getString(R.string.tap_on_link_to_open)
    }

    //region Load as Picture
    private fun loadAsPictureOrDefault(model: ProcedureStep) {
        val template = NetUtils.fixUrl(model.url)
        Glide.with(binding.preview).load(template).apply(
            RequestOptions().centerInside().placeholder(R.drawable.bg_white)
        ).addListener(object : RequestListener<Drawable> {
            // Falls back to the link view only when online, so offline the placeholder stays.
            // Returning false lets Glide continue its own failure handling.
            override fun onLoadFailed(e: GlideException?, m: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                if (NetUtils.isNetworkConnected()) {
                    setupViewAsLink(model)
                }
                return false
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                // The full-screen viewer is attached only while isAlive() holds, but markLoaded
                // runs either way.
                if (isAlive())
                    binding.preview.setOnClickListener {
                        ViewImageActivity.viewImage(context!!, template)
                    }
                viewModel.markLoaded(page)
                return false
            }
        }).into(binding.preview)
    }
    //endregion

    //region On BackPressed
    fun onBackPressed(integer: Int?) {
        // Every page fragment observes the same signal, so the press is ignored unless it names
        // this page.
        if (integer == null || page != integer)
            return
        // When nothing has loaded in the WebView, canGoBack is false and the back event is posted
        // for this page.
        val canGoBack = binding.webView.canGoBack()
        if (canGoBack)
            binding.webView.goBack()
        else
            viewModel.back.postValue(page)
        // Resets the signal to -1, which matches no page, so the same press is not handled twice.
        viewModel.onBackPressed.postValue(-1)
    }
    //endregion

    private fun TextView.setTextViewHTML(html: String) {
        movementMethod = object : TextViewLinkHandler() {
            override fun onLinkClick(url: String) {
                try {
                    openWebPage(url)
                } catch (exception: NumberFormatException) {
                    L.e(javaClass, "Error parsing url: $url")
                }
            }
        }
        text = NetUtils.fromHtml(html)
    }

    private fun openWebPage(url: String) {
        NetUtils.openChromeTab(context, url)
        viewModel.markLoaded(page)
    }

    override fun onDestroyView() {
        // Releases the WebView before the view hierarchy is torn down.
        binding.webView.destroy()
        super.onDestroyView()
    }

    companion object {
        /**
         * The index must match a position in the view model's models list, as initPage requires.
         */
        fun newInstance(page: Int): ProcedureWebTextFragment {
            val args = Bundle()
            args.putInt(ProcedureConst.pageIndexKey, page)
            val fragment = ProcedureWebTextFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
