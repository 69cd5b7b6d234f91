package ru.dratevik.app.purchase.summary

import ru.dratevik.app.R

/**
 * Shows the same not-cancelled message that orderClose uses when cancelling fails.
 */
internal suspend fun OrderSummaryViewModel.onOrderCloseError() {
    showMessage(R.string.order_not_canceled)
}
