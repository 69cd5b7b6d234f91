/*
 * Declares a suspending action that opens a web browser.
 */
package ru.dratevik.app.common.android.framework.openweb

interface OpeningWebBrowserHelper {
    suspend fun openWebBrowser()
}
