/*
 * Fetches a promo code once an instance is built: requestPromoCode runs on a background
 * dispatcher, and its result reaches onPromoCode or onPromoCodeError on the main thread.
 */
package ru.dallavex.sdk.api

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 *
 * Promo Code
 *
 */
abstract class SimpleBannerPromoCode {

    init {
        CoroutineScope(Dispatchers.Default).launch {
            requestPromoCode()
                .onSuccess { promoCode ->
                    withContext(Dispatchers.Main) {
                        onPromoCode(promoCode)
                    }
                }
                .onFailure { e ->
                    Log.e("Promo Code", e.message ?: "")

                    // A failure is logged first, with an empty message if the Throwable has none,
                    // and then passed to the subclass.
                    withContext(Dispatchers.Main) {
                        onPromoCodeError(e)
                    }
                }
        }
    }

    protected abstract suspend fun requestPromoCode(): Result<String>

    protected abstract fun onPromoCode(promoCode: String)

    protected abstract fun onPromoCodeError(e: Throwable)

    protected abstract fun onPromoCodeAlreadyUsed()

    /**
     * Suspends until onPromoCodeAlreadyUsed has run on the main thread, so any coroutine can call
     * it.
     */
    suspend fun promoCodeAlreadyUsed() {
        withContext(Dispatchers.Main) {
            onPromoCodeAlreadyUsed()
        }
    }

    companion object
}
