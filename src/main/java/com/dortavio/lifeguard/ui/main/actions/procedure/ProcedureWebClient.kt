package com.dortavio.lifeguard.ui.main.actions.procedure

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * WebView client for procedure pages; tells the page whether it is loading (true when a page
 * starts, false when it finishes).
 */
class ProcedureWebClient(private val onLoading: (Boolean) -> Unit) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        onLoading(true)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        onLoading(false)
    }
}
