/*
 * Shows the push subscription error message and hides banner progress, keeping the banner itself.
 */
package ru.dratevik.app.catalog.discounts

import kotlinx.coroutines.flow.update
import ru.dratevik.app.R

internal suspend fun DiscountViewModel.onSubscribePushesError() {
    emitMessageRes(R.string.enable_pushes_error)

    pendingState.update { it?.copy(progressVisible = false) }
}
