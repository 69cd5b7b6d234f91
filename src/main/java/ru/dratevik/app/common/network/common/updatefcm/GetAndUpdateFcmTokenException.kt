/*
 * Reportable wrapper for errors logged while getting and updating the FCM token.
 */
package ru.dratevik.app.common.network.common.updatefcm

import ru.dratevik.app.common.exception.ReportableException

class GetAndUpdateFcmTokenException(
    message: String?,
    cause: Throwable
) : ReportableException(message, cause)
