/*
 * Handles a failed repeat of a selected product: it shows a try-later message, sets progress to
 * false on expired in-stock items so their loading state ends, then logs the error.
 */
package ru.dratevik.app.home

import kotlinx.coroutines.flow.update

import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.viewholder.selectedproduct.SelectedProductDetails

import timber.log.Timber

internal suspend fun HomeViewModel.runHandleRepeatSelectedProductError(t: Throwable) {
    emitMessageRes(R.string.error_try_later)
    // Only ExpiredInStockSelectedProduct entries are copied; every other item keeps its instance.
    homeItemsState.update {
        it.map { adapterData ->
            when (adapterData) {
                is SelectedProductDetails.ExpiredInStockSelectedProduct -> SelectedProductDetails.ExpiredInStockSelectedProduct.copyWithProgress(adapterData, false)
                else -> adapterData
            }
        }
    }
    Timber.e(t, HomeViewModel::class.simpleName)
}
