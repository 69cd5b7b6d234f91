/*
 * Reportable failure of a device-token update that keeps the original exception as cause.
 */
package ru.dratevik.app.common.interactor.fcm

import ru.dratevik.app.common.exception.ReportableException

internal class UpdateDeviceTokenException(message: String?, cause: Throwable) :
  ReportableException(message, cause)
