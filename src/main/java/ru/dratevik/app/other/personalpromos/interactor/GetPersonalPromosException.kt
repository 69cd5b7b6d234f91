/*
 * Logged wrapper for personal-promos load failures; callers still receive the original throwable.
 */
package ru.dratevik.app.other.personalpromos.interactor

import ru.dratevik.app.common.exception.ReportableException

internal class GetPersonalPromosException(
    message: String?,
    cause: Throwable?
) : ReportableException(message, cause)
