package ru.dratevik.app.productsearch.separatesearch

/**
 * Always returns false.
 */
private fun SeparateSearchViewModel.onGetFreshSearchHintsError(throwable: Throwable): Boolean {
    launchSafe(onError = {}) {
        throwable.me("runGetFreshSearchHints error: $throwable")

        // A metrics failure is only logged, so showNothingFound still runs.
        try {
            appMetricaMetricsManager.log(throwable, extraMessage = "runGetFreshSearchHints error")
        } catch (e: Exception) {
            e.me("runGetFreshSearchHints onError -> appMetricaMetricsManager.log error: $e")
        }

        showNothingFound()
    }
    return false
}
