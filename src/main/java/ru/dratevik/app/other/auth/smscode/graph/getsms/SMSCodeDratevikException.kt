package ru.dratevik.app.other.auth.smscode.graph.getsms

import ru.dratevik.app.common.exception.DratevikException

/**
 * Carries a numeric code alongside the message given to DratevikException.
 */
class SMSCodeDratevikException(val code: Int, message: String?) :
    DratevikException(message) {
}
