package ru.dratevik.app.purchase.summary

import kotlinx.coroutines.flow.update
import ru.dratevik.app.purchase.summary.holder.OrderSummarySkeleton
import ru.dratevik.app.purchase.summary.holder.PushNontificationData

internal suspend fun OrderSummaryViewModel.checkNotificationState() {
  // Leave the list untouched while it still holds the skeleton placeholder.
  if (dataFlow.value.contains(OrderSummarySkeleton)) return
  if (checkNotificationStateInteractor.isShowNotificationWarning()) {
    // Prepend the notification warning only once
    dataFlow.update { current ->
      if (current.none { it is PushNontificationData }) {
        // The warning goes first, ahead of the existing items.
        listOf(PushNontificationData(OrderSummaryDeferredAction(this, 1))) + current
      } else {
        current
      }
    }
  } else {
    // When no warning should show, any warning added earlier is removed.
    hideNotificationWarning()
  }
}
