package ru.dratevik.app.purchase.summary

import ru.dratevik.app.common.android.lib.coroutine.emitUnit

internal suspend fun OrderSummaryViewModel.enablePushNotifications() =
    if (enableNotificationInteractor()) {
        hideNotificationWarning()
    } else {
        // On failure the warning stays and unitEvents receives a signal.
        askForNotificationsEnable.emitUnit()
    }
