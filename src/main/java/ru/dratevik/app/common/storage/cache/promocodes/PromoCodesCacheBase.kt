/*
 * Keeps the latest promo code list for ten minutes after each write, in an atomic reference and in
 * a state flow that collectors observe. write restarts the countdown, and when it ends only the
 * cache is marked stale.
 */
package ru.dratevik.app.common.storage.cache.promocodes

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.MutableStateFlow
import ru.dratevik.app.common.android.lib.coroutine.DispatcherProvider
import ru.dratevik.app.common.storage.cache.CoroutineCountDownTimer
import timber.log.Timber

class PromoCodesCacheBase(dispatcherProvider: DispatcherProvider) :
    PromoCodesCache, PromoCodesCacheWriter,
    CoroutineCountDownTimer(
        coroutineDispatcher = dispatcherProvider.defaultDispatcher,
        timeMills = 10 * 60 * 1000, // ms, sec, min => 10 min
    ) {

    /** Наш кэш */
    val codes = AtomicReference<List<Any>?>(null)

    /** Актуален ли кэш */
    val cached = AtomicBoolean(false)

    /** Флоу с текущим списком промокодов */
    val codesFlow = MutableStateFlow<List<Any>?>(null)

    /**
     * Only the flag is cleared, so codes and codesFlow still hold the expired list and readers
     * must check cached.
     */
    override fun onFinish() {
        Timber.d("the PromoCodesCache is outdated")
        // flags that the cache is outdated
        cached.set(false)
    }

    override fun onTick(millisUntilFinished: Long) {
        // Integer division, then plus one: 90,000 ms gives 90 s, then 1 min, shown as 2; exactly
        // 120,000 ms shows 3.
        val timeLeft = millisUntilFinished / 1000 / 60 + 1
        Timber.i("$timeLeft minutes left until the PromoCodesCache expires")
    }

    suspend fun write(promoCodes: List<Any>?) {
        Timber.i("$promoCodes was enclosed in a PromoCodes Cache")
        cancel()
        // A null list is stored and still counts as cached.
        cached.set(true)
        codes.set(promoCodes)
        codesFlow.value = promoCodes
        start()
    }

}
