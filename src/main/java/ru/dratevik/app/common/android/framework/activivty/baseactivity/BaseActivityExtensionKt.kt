/*
 * Opens a URI with an ACTION_VIEW intent, optionally limited to one package. Any start failure
 * goes to the caller's onError, or, when there is none, to logActivityStartError, which logs it
 * through Timber with a message chosen by exception type.
 */
@file:JvmName("BaseActivityExtensionKt")

package ru.dratevik.app.common.android.framework.activivty.baseactivity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import timber.log.Timber

/**
 * В случае когда невозможно стартовать интент не дает приложению упасть с эксепшном:
 * исключение передается в onError, а без него логируется
 */
@Suppress("NestedBlockDepth")
fun openUri(activity: FragmentActivity, uri: Uri, packageName: String? = null, onError: ((Exception) -> Unit)? = null ) {
    try {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // A non-null packageName restricts the intent to that single app.
        packageName?.let { intent.`package` = it }
        activity.startActivity(intent)
    } catch (e: Exception) {
        // The fallback logging runs only when onError is null, because invoke otherwise returns a
        // non-null Unit.
        onError?.invoke(e) ?: run { logActivityStartError( e ) }
    }
}

@Suppress("NestedBlockDepth")
fun logActivityStartError( e : Exception ){
    if (e is SecurityException) {
        Timber.e(
            e,
            "Impossible start activity " +
                    "User security settings do not allow the intent to be fulfilled"
        )
    } else if (e is ActivityNotFoundException) {
        Timber.e(
            e,
            "Impossible start activity Nothing can handle this intent"
        )
    } else {
        // Any exception other than the two types above gets the generic message.
        Timber.e(e, "startActivity")
    }
}
