/*
 * JavaScript bridge for a WebView. Page script calls onGetToken on a non-UI thread, and it passes
 * the token straight to returnToken.
 */
package ru.dratevik.app.captcha.ui

import android.webkit.JavascriptInterface

internal class YandexCaptchaJsInterface(private val returnToken: (String) -> Unit) {

    @JavascriptInterface
    @Suppress("unused")
    fun onGetToken(token: String) = returnToken(token)
}
