/*
 * Opens the user's mail app with a prefilled message. It builds an ACTION_SENDTO intent with a
 * mailto URI and starts it on the main dispatcher. If no activity can handle it, the error is
 * wrapped in OpenMailDratevikException and logged instead of thrown.
 */
package ru.dratevik.app.common.android.framework.openmail

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.net.toUri
import kotlinx.coroutines.withContext
import ru.dratevik.app.common.android.lib.coroutine.DispatcherProvider
import timber.log.Timber

class OpenMailImpl(
    private val context: Context,
    private val dispatcherProvider: DispatcherProvider
) : OpenMail {
    /**
     * OpenMail declares no members, so callers need an OpenMailImpl reference to reach this
     * method.
     */
    suspend fun sendMail(address: String, subject: String, body: String): Unit = withContext(
        dispatcherProvider.mainDispatcher
    ) {
        // Subject and body are URI-encoded so spaces and ampersands stay inside their parameters,
        // while the address goes in as given.
        Intent(Intent.ACTION_SENDTO).also { intent ->
            val uri = "mailto:${address}?cc=&subject=${Uri.encode(subject)}&body=${Uri.encode(body)}"
            intent.data = uri.toUri()
            // context is the application's: without a new task startActivity throws
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                val exception = OpenMailDratevikException(e)
                Timber.e(exception, exception.message)
            }
        }
    }
}
