/*
 * Reportable exception whose fixed message says the FCM token must not be empty.
 */
package ru.dratevik.app.common.network.common.updatefcm

import ru.dratevik.app.common.exception.ReportableException

internal class EmptyFCMTokenException : ReportableException(
    message =
    "Failed to update fcm token: fcm token must not be empty"
)
