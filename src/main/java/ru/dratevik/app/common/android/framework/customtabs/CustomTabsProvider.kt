/*
 * Abstraction for opening a URL in a browser tab as a suspending call.
 */
package ru.dratevik.app.common.android.framework.customtabs

interface CustomTabsProvider {
    suspend fun openUrl(url: String)
}
