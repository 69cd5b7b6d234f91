package ru.dratevik.app.common.android.framework.openmarket

import android.content.Context
import android.content.Intent
import androidx.core.net.toUri
import kotlinx.coroutines.withContext
import ru.dratevik.app.common.android.lib.coroutine.DispatcherProvider
import timber.log.Timber

class OpeningStoreHelperImpl(
    val context: Context,
    private val dispatcherProvider: DispatcherProvider
) : OpeningStoreHelper {

    override suspend fun openStore(): Unit = withContext(dispatcherProvider.mainDispatcher) {
        val onError: (Throwable) -> Unit = { e: Throwable -> Timber.e(e) }
        try {
            // The id comes from context.packageName, so the page is always the running app's own.
            val intent = Intent(Intent.ACTION_VIEW, "market://details?id=${context.packageName}".toUri())
                .apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }

            context.startActivity(intent)
        } catch (e: Exception) {
            Timber.w(e, "tryRunError")
            onError(e)
        }
    }
}
