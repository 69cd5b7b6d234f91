/*
 * Runs a CoroutineCountDownTimer for one promo code on the default dispatcher for remainingTime,
 * passing each tick and the finish to the lambdas the caller supplies.
 */
package ru.dratevik.app.other.personalpromos

import ru.dratevik.app.common.android.lib.coroutine.DispatcherProvider
import ru.dratevik.app.common.storage.cache.CoroutineCountDownTimer

import timber.log.Timber

/**
 * Counts remainingTime down on dispatcherProvider.defaultDispatcher. Ticks report only the promo id and
 * date.
 */
data class PromoCodeExpirationTimer(
    private val dispatcherProvider: DispatcherProvider,
    private val remainingTime: Long,
    private val date: String,
    private val promoCodeId: String,
    private val onTick: (promoCodeId: String, date: String) -> Unit,
    private val onFinishCount: () -> Unit,
) : CoroutineCountDownTimer(dispatcherProvider.defaultDispatcher, remainingTime) {

    /**
     * Logs the expiry, then hands control to onFinishCount.
     */
    override fun onFinish() {
        Timber.d("Promo with id$promoCodeId expired")
        onFinishCount()
    }

    /**
     * millisUntilFinished is not passed on, so a listener gets only the promo id and date and
     * cannot learn the time left from this callback.
     */
    override fun onTick(millisUntilFinished: Long) {
        Timber.d("Promo with id$promoCodeId tick")
        onTick(promoCodeId, date)
    }
}
