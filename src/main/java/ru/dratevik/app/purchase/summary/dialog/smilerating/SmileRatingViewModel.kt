/*
 * Holds the CES dialog's dependencies and the vibration length used by the store prompt.
 * trySendComment stores the current time under LAST_CES_DATE and reports ces_send_click with the
 * rating taken from the arguments.
 */
package ru.dratevik.app.purchase.summary.dialog.smilerating

import android.os.Bundle
import androidx.lifecycle.ViewModel
import java.util.Date
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.common.storage.sharedpreferences.SharedPreferencesFacadeBase
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper

import ru.dratevik.app.common.android.framework.vibrator.IVibrationHelper
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper

class SmileRatingViewModel(
    val appMetricaHelper: AppMetricaHelper,
    val cesHelper: CesInteractor,
    val vibrationHelper: IVibrationHelper,
) : ViewModel() {

    /**
     * Used as the one-shot vibration length in milliseconds.
     */
    val vibrationDurationMs = 100L


    /**
     * Records that the CES survey was answered now (the next one is due in 60 days) and reports the
     * rating given in the dialog's arguments.
     */
    fun trySendComment(arguments: Bundle) {
        // The casts require the concrete helper classes. If SMILE_RATING_KEY is missing from the
        // arguments, Bundle.getInt reports 0.
        val userSettings = (cesHelper as CesInteractorBase).userSettingsHelper as UserSettingsHelper
        (userSettings.sharedPref as SharedPreferencesFacadeBase).sharedPref.edit()
            .putLong("LAST_CES_DATE", Date().time)
            .apply()
        (appMetricaHelper as AppMetricaHelperBase).reportEventWithParams(
            "ces_send_click",
            mapOf("rating" to arguments.getInt(SmileRatingDialogFragment.SMILE_RATING_KEY))
        )
    }
}
