/*
 * Reports whether Huawei Mobile Services are usable on this device. It queries
 * HuaweiApiAvailability on the first isAvailable call and caches the answer.
 */
package ru.dratevik.app.common.android.lib.service

import android.content.Context
import com.huawei.hms.api.ConnectionResult
import com.huawei.hms.api.HuaweiApiAvailability
import timber.log.Timber

class HmsAvailabilityChecker(
    val context: Context
) {

    /**
     * The synchronized lazy evaluates the check at most once, so the answer stays fixed for this
     * instance's lifetime.
     */
    private val availability by lazy { checkHmsAvailability() }

    fun isAvailable(): Boolean {
        return availability
    }

    private fun checkHmsAvailability(): Boolean {
        val resultCode = HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context)
        Timber.d("resultCode: $resultCode")
        // Every result code except SUCCESS maps to false.
        return if (resultCode == ConnectionResult.SUCCESS) {
            Timber.d("# HMS available")
            true
        } else {
            Timber.d("# HMS not available")
            false
        }
    }
}
