package ru.dratevik.app.purchase.summary.dialog.smilerating

import androidx.lifecycle.ViewModel

import ru.dratevik.app.common.android.framework.vibrator.IVibrationHelper
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper

class SmileRatingViewModel(
    val appMetricaHelper: AppMetricaHelper,
    val cesHelper: CesInteractor,
    val vibrationHelper: IVibrationHelper,
) : ViewModel() {

    /**
     * Length of the one-shot vibration, in milliseconds, when the store-rating offer appears.
     */
    val vibrationDurationMs = 100L

}
