/*
 * Exception subclass that passes its message and cause on to ReportableException.
 */
package ru.dratevik.app.purchase.summary.holder

import ru.dratevik.app.common.exception.ReportableException

class GlideImageLoadingError(message: String?, cause: Throwable?) : ReportableException(message, cause)
