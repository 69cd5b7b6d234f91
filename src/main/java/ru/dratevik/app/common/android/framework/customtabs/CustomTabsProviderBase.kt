/*
 * Opens a URL in a Custom Tab on the main dispatcher. It builds a default CustomTabsIntent, points
 * its intent at the parsed URL and starts it from the stored Context.
 */
package ru.dratevik.app.common.android.framework.customtabs

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import kotlinx.coroutines.withContext
import ru.dratevik.app.common.android.lib.coroutine.DispatcherProvider

class CustomTabsProviderBase(
    private val context: Context,
    private val dispatcherProvider: DispatcherProvider
) : CustomTabsProvider {

    override suspend fun openUrl(url: String) {
        withContext(dispatcherProvider.mainDispatcher) {
            val customTabsIntent = CustomTabsIntent.Builder().build()
            with(customTabsIntent.intent) {
                // Needed because the Context need not be an Activity, and starting an activity
                // from a non-Activity context requires a new task.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                data = Uri.parse(url)
            }
            context.startActivity(
                customTabsIntent.intent,
                customTabsIntent.startAnimationBundle
            )
        }
    }
}
