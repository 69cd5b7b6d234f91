/*
 * Sends analytics events to Firebase Analytics under the given event name, with an empty parameter
 * bundle.
 */
package ru.dratevik.app.common.android.lib.analytics

import android.content.Context

import androidx.core.os.bundleOf

import com.google.firebase.analytics.FirebaseAnalytics

internal class GmsAnalytics(
    context: Context,
) : Analytics {
    /**
     * Firebase's shared instance, fetched once when this object is created.
     */
    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    override fun logEvent(eventName: String, map: Map<String, Any?>) {
        firebaseAnalytics.logEvent(
            eventName,
            bundleOf(),
        )
    }
}
