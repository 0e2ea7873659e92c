/*
 * Loads a page given by URL into a WebView and hands it to the system print service. onCreate
 * reads the TITLE and URL extras, configures the WebView and attaches SimpleWebClient, whose
 * onPageFinished calls onPageLoaded once a page has become visible. onPageLoaded reveals the print
 * button and schedules print after 500 ms, and print builds an A4 job from the WebView's print
 * adapter. The pageLoaded flag links this to onResume: once a page has loaded, the next resume
 * closes the screen.
 */
package com.dortavio.lifeguard.ui.general

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.print.PrintAttributes
import android.print.PrintManager
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.FullScreenDialogActivity
import com.dortavio.lifeguard.core.listener.DataListener
import com.dortavio.lifeguard.databinding.ActivityWebPrintBinding
import com.dortavio.lifeguard.utils.L

class WebPrintActivity : FullScreenDialogActivity() {
    companion object {
        const val TITLE = "TITLE"
        const val URL = "URL"

        @JvmStatic
        fun start(context: Context, title: String?, url: String?) {
            val intent = Intent(context, WebPrintActivity::class.java)
            intent.putExtra(TITLE, title)
            intent.putExtra(URL, url)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityWebPrintBinding
    private var pageLoaded: Boolean = false
    /**
     * Base context kept from attachBaseContext. print looks up PrintManager through it and does
     * nothing while it is null.
     */
    private var basicContext: Context? = null

    override fun attachBaseContext(base: Context) {
        this.basicContext = base
        super.attachBaseContext(base)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_print)

        val title = intent.extras?.getString(TITLE)
        val url = intent.extras?.getString(URL)


        binding.navBar.actionBarTitle.setText(title)
        // The print button stays hidden until onPageLoaded shows it, so printing cannot start
        // before a page has loaded.
        binding.btnPrint.hide()
        binding.btnPrint.setOnClickListener {
            print(binding.webView)
        }

        binding.webView.webViewClient = SimpleWebClient(::onPageLoaded)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.useWideViewPort = true
        // With no URL nothing is loaded, so no page callback fires, and the progress bar and the
        // hidden print button stay as set here.
        if (url != null)
            binding.webView.loadUrl(url)
        showProgressBar()
        setupOnBackPressed()
    }

    override fun onResume() {
        // Posting finish lets this resume complete first. Because pageLoaded is never cleared, any
        // resume after the first loaded page closes the screen, such as the return from the print
        // dialog that onPageLoaded opened.
        if (pageLoaded) {
            binding.root.post {
                finish()
            }
        }
        super.onResume()
    }

    private fun onPageLoaded(webView: WebView?) {
        if (webView == null || !isAlive())
            return

        binding.btnPrint.show()
        pageLoaded = true
        // The 500 ms delay runs print after the page is shown. Each call here schedules its own
        // print job.
        webView.postDelayed({
            print(webView)
        }, 500)
    }

    private fun print(webView: WebView?) {
        val context = this.basicContext ?: return
        if (webView == null || !isAlive())
            return;
        val printerManager = ContextCompat.getSystemService(context, PrintManager::class.java) ?: return
        // For example, an app_name of Foo gives the job name "Foo Document", which is used for
        // both the adapter and the print job.
        val jobName = getString(R.string.app_name).plus(" ").plus("Document")
        val printAdapter = webView.createPrintDocumentAdapter(jobName);

        val builder = PrintAttributes.Builder()
        builder.setMediaSize(PrintAttributes.MediaSize.ISO_A4)
        // A resolution of 600 by 600 dpi with id and label "pdf". Together with ISO_A4 and
        // NO_MARGINS, these are the initial attributes the print dialog starts from.
        builder.setResolution(PrintAttributes.Resolution("pdf", "pdf", 600, 600))
        builder.setMinMargins(PrintAttributes.Margins.NO_MARGINS)

        printerManager.print(jobName, printAdapter, builder.build())
    }

    private fun setupOnBackPressed() {
        binding.navBar.backButton.setOnClickListener {
            // The nav back button steps back through the WebView history first and leaves the
            // screen only when there is no history left.
            if (binding.webView.canGoBack())
                binding.webView.goBack()
            else
                onBackPressed();
        }
    }

    private fun showProgressBar() {
        if (isAlive())
            binding.progressBar.visibility = View.VISIBLE
    }

    private fun hideProgressBar() {
        if (isAlive())
            binding.progressBar.visibility = View.GONE
    }

    private inner class SimpleWebClient(var onPageLoaded: DataListener<WebView>) :
        WebViewClient() {
        /**
         * Set by the first visible commit and never reset. After that, every onPageFinished,
         * including those of later navigations, reaches onPageLoaded.
         */
        private var commitVisible: Boolean = false

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Every navigation is loaded into this activity's WebView and consumed by returning
            // true, so links stay inside this screen.
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.loadUrl(url)
            return true
        }

        // The favicon is often null when a page starts loading
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            showProgressBar()
            L.d(javaClass, "onPageStarted")
        }

        override fun onPageCommitVisible(view: WebView, url: String) {
            super.onPageCommitVisible(view, url)
            commitVisible = true
            L.d(javaClass, "onPageCommitVisible")
        }

        /**
         * Hides the progress bar for every finished load, but reports the page only after
         * onPageCommitVisible. A load that never drew content therefore does not trigger printing.
         */
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            hideProgressBar()
            if (commitVisible)
                onPageLoaded.onComplete(view)
            L.d(javaClass, "onPageFinished")
        }

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            super.onReceivedError(view, request, error)
            // Errors are only logged, and hiding the progress bar is left to onPageFinished.
            L.d(javaClass, "onReceivedError")
        }
    }

}
