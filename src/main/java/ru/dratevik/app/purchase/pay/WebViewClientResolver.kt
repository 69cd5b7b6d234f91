/*
 * Wraps a page-start callback in a WebViewClient. Whenever a page starts loading, its URL is
 * passed to the callback, or an empty string when the URL is null.
 */
package ru.dratevik.app.purchase.pay

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import javax.net.ssl.TrustManagerFactory

class WebViewClientResolver(factory: TrustManagerFactory, private val pageCallback: (String) -> Unit) {

    /**
     * Each call returns a new client instance.
     */
    fun getDefaultClient(): WebViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            pageCallback(url ?: "")
        }
    }
}
