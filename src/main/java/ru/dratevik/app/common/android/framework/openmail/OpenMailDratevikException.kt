/*
 * Wraps any throwable by passing it to the DratevikException constructor.
 */
package ru.dratevik.app.common.android.framework.openmail

import ru.dratevik.app.common.exception.DratevikException

class OpenMailDratevikException(e: Throwable) : DratevikException(e)
