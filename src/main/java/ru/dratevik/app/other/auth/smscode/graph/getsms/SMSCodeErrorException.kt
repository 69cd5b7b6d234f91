/*
 * Carries a numeric error code alongside the message given to ErrorException.
 */
package ru.dratevik.app.other.auth.smscode.graph.getsms

import ru.dratevik.app.common.exception.ErrorException

class SMSCodeErrorException(
    val errorCode: Int,
    message: String
) : ErrorException(message)
