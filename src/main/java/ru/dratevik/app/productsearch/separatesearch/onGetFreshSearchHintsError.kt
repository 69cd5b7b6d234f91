/*
 * Logs a hint-loading failure, hides the progress bar and shows the nothing-found state.
 */
package ru.dratevik.app.productsearch.separatesearch

import kotlinx.coroutines.flow.update
import timber.log.Timber

internal suspend fun SeparateSearchViewModel.onGetFreshSearchHintsError(error: Throwable?) {
    Timber.e(error, error?.message)
    hintsBarSettingsState.update {
        it.copy(showProgressBar = false)
    }
    showNothingFound()
}
