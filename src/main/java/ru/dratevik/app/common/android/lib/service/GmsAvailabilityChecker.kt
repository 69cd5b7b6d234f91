/*
 * Reports whether Google Play services are usable on this device. It asks GoogleApiAvailability on
 * the first isAvailable call and reuses that answer afterwards.
 */
package ru.dratevik.app.common.android.lib.service

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import timber.log.Timber

class GmsAvailabilityChecker(
    val context: Context
) {

    /**
     * Kotlin's default synchronized lazy runs the check at most once, even across threads. Any
     * later change to Play services therefore goes unseen.
     */
    private val availability by lazy { checkGmsAvailability() }

    fun isAvailable(): Boolean {
        return availability
    }

    private fun checkGmsAvailability(): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val resultCode = googleApiAvailability.isGooglePlayServicesAvailable(context)
        Timber.d("resultCode: $resultCode")
        // Any code other than SUCCESS counts as unavailable, including missing, outdated or
        // disabled services.
        return if (resultCode == ConnectionResult.SUCCESS) {
            Timber.d("# GMS available")
            true
        } else {
            Timber.d("# GMS not available")
            false
        }
    }
}
