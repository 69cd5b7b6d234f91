package ru.dratevik.app.productsearch.separatesearch

import io.appmetrica.analytics.AppMetrica
import timber.log.Timber

/**
 * Always returns false.
 */
internal fun SeparateSearchViewModel.onGetFreshSearchHintsError(throwable: Throwable): Boolean {
    launch({ false }) {
        Timber.e(throwable, "runGetFreshSearchHints error: $throwable")

        // A metrics failure is only logged, so showNothingFound still runs.
        try {
            AppMetrica.reportError("runGetFreshSearchHints error", throwable)
        } catch (e: Exception) {
            Timber.e(e, "runGetFreshSearchHints onError -> appMetricaMetricsManager.log error: $e")
        }

        showNothingFound()
    }
    return false
}
