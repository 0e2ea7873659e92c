/*
 * Shows a bundled, locale-specific HTML welcome page in a WebView and turns taps on numeric links
 * into guide launches. onCreate sets up the title bar, the WebView settings and an asset loader
 * that maps "/assets/" and "/res/" to the app's assets and resources, then installs WebClient and
 * loads the page from getUrl. WebClient answers page requests through that loader. When a followed
 * link ends in a number, WebClient hands the number to showShowcase, which clears the guide view
 * model on App and launches that guide. The bottom button does the same with GuideType.WELCOME,
 * and Back walks WebView history before closing.
 */
package com.dortavio.lifeguard.ui.general

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

import androidx.annotation.DimenRes
import androidx.databinding.DataBindingUtil
import androidx.webkit.WebViewAssetLoader
import androidx.webkit.WebViewClientCompat

import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.App
import com.dortavio.lifeguard.core.FlavourActivity
import com.dortavio.lifeguard.core.listener.DataListener
import com.dortavio.lifeguard.databinding.ActivityWelcomeBinding
import com.dortavio.lifeguard.ui.showcase.model.guide.GuideType

import java.util.Locale
import kotlin.math.roundToInt

class WelcomeActivity : FlavourActivity() {

    private lateinit var binding: ActivityWelcomeBinding

    private val welcomeAssetName = "welcome%s.html"

    companion object {

        fun start(context: Context) {
            return context.startActivity(
                Intent(
                    context,
                    WelcomeActivity::class.java
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_welcome
        )
        binding.navBar.actionBarTitle.text = getString(R.string.Welcome)

        binding.navBar.backButton.setOnClickListener { onBackPressed() }

        with(binding.webView.settings) {
            javaScriptEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            // defaultFontSize is in CSS pixels, so the dimension's device pixels are divided by
            // density; for example, 42 px at density 3.0 gives 14.
            defaultFontSize = (getDimensionPixelSize(R.dimen.description_text_size) /
                resources.displayMetrics.density).roundToInt()
        }
        // Serves the bundled assets and resources under the appassets host
        val assetLoader = WebViewAssetLoader.Builder()
            .addPathHandler(
                "/assets/",
                WebViewAssetLoader.AssetsPathHandler(this)
            ).addPathHandler(
                "/res/",
                WebViewAssetLoader.ResourcesPathHandler(this)
            )
            .build()
        // The client is set before loadUrl so that the first request already goes through the
        // asset loader.
        binding.webView.webViewClient = WebClient(assetLoader) { showShowcase(it) }

        binding.webView.loadUrl(getUrl())
        binding.btnBottom.setOnClickListener { openTutorials() }
    }

    @Suppress("KotlinConstantConditions", "DEPRECATION")
    private fun getUrl(): String {
        // For example, locale_code "de" gives "_de" and "welcome_de.html", while a blank code
        // gives "welcome.html".
        val localeSuffix = getString(R.string.locale_code)
        val fixedLocale = if (localeSuffix.isNotBlank()) {
            "_$localeSuffix"
        } else {
            ""
        }
        val url =
            String.format(Locale.US, welcomeAssetName, fixedLocale)
        // This host is WebViewAssetLoader's default domain, so the "/assets/" handler serves this
        // file from the app's assets folder.
        return "https://appassets.androidplatform.net/assets/$url"
    }

    private fun showShowcase(guideId: Int) {
        // The model is held by the application object, so it outlives this activity; it is cleared
        // before each launch.
        val model = (applicationContext as App).guideViewModel
        model.clear()
        model.launch(guideId)
    }

    private fun openTutorials() {
        val app = applicationContext as App
        val model = app.guideViewModel
        model.clear()
        model.launch(GuideType.WELCOME)
    }

    override fun onBackPressed() {
        // Back first steps through pages followed inside the WebView and only leaves the activity
        // when there is no history.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    @Suppress("DEPRECATION")
    private fun getDimensionPixelSize(@DimenRes textSize: Int): Int {
        return baseContext.resources.getDimensionPixelSize(textSize)
    }

    inner class WebClient(
        private val assetLoader: WebViewAssetLoader,
        private val onClick: DataListener<Int>
    ) : WebViewClientCompat() {

        override fun shouldInterceptRequest(
            view: WebView,
            request: WebResourceRequest
        ): WebResourceResponse? {
            // WebViewAssetLoader returns null for URLs that no handler matches, and the WebView
            // then loads those normally.
            return assetLoader.shouldInterceptRequest(request.url)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            // A numeric last path segment identifies a showcase to open
            val id = request.url.lastPathSegment.toString().toIntOrNull()
            if (id != null) {
                onClick.onComplete(id)
                // Returning true stops the WebView from navigating to the link.
                return true
            }
            return super.shouldOverrideUrlLoading(view, request)
        }
    }
}
