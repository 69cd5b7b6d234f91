/*
 * Starts a view intent for a tel: URI built from the given number, on the main dispatcher. It logs
 * any failure instead of throwing it to the caller.
 */
package ru.dratevik.app.common.android.framework.opencall

import android.content.Context
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.withContext
import ru.dratevik.app.common.android.lib.coroutine.DispatcherProvider
import timber.log.Timber

class OpeningCallPhoneHelperImpl(
    private val context: Context,
    private val dispatcherProvider: DispatcherProvider
) : OpeningCallPhoneHelper {

    override suspend fun callPhone(phoneNumber: String) {
        withContext(context = dispatcherProvider.mainDispatcher) {
            try {
                // For example, "+100" becomes "tel:+100". The number is inserted as given, with no
                // escaping or checks.
                val dial = "tel:$phoneNumber"
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(dial)).apply {
                        // This flag is needed because the context may not be an Activity, and
                        // starting an activity from such a context requires a new task.
                        addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK
                        )
                    }
                )
            } catch (e: Exception) {
                Timber.d(e, "tryRunError")
                val s = e.message ?: ""
                Timber.d(e, s)
            }
        }
    }
}
