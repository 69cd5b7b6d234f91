/*
 * Starts a browser app on the main dispatcher. It uses a main-selector intent for the browser
 * category, with a fixed site URL set as its data.
 */
package ru.dratevik.app.common.android.framework.openweb

import android.content.Context
import android.content.Intent
import androidx.core.net.toUri
import kotlinx.coroutines.withContext
import ru.dratevik.app.common.android.lib.coroutine.DispatcherProvider

class OpeningWebBrowserHelperImpl(
    private val context: Context,
    private val dispatcherProvider: DispatcherProvider
) : OpeningWebBrowserHelper {

    override suspend fun openWebBrowser() = withContext(dispatcherProvider.mainDispatcher) {
        val siteUrl = "https://pharmacy-shop.example/"
        // The result is an ACTION_MAIN intent whose selector carries CATEGORY_APP_BROWSER, so
        // resolution picks a browser's main activity.
        val selectorIntent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER);
        selectorIntent.data = siteUrl.toUri();
        selectorIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Nothing is caught here, so an ActivityNotFoundException reaches the caller.
        context.startActivity(selectorIntent);
    }
}
