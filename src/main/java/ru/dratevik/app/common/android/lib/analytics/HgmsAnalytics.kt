/*
 * Logs events to Firebase Analytics when the GMS checker reports availability, else drops them.
 */
package ru.dratevik.app.common.android.lib.analytics

import android.content.Context

import androidx.core.os.bundleOf

import com.google.firebase.analytics.FirebaseAnalytics

import ru.dratevik.app.common.android.lib.service.GmsAvailabilityChecker

class HgmsAnalytics(
    val context: Context,
    private val gmsAvailabilityChecker: GmsAvailabilityChecker,
) : Analytics {

    /**
     * Created on first use, so no Firebase instance is requested until an event arrives while GMS
     * is available.
     */
    private val firebaseAnalytics: Lazy<FirebaseAnalytics> = lazy { FirebaseAnalytics.getInstance(context) }

    override fun logEvent(eventName: String, params: Map<String, Any?>) {
        if (gmsAvailabilityChecker.isAvailable()) {
            // Sends an empty Bundle; the params argument is not read.
            firebaseAnalytics.value.logEvent(eventName, bundleOf())
        }
    }
}
