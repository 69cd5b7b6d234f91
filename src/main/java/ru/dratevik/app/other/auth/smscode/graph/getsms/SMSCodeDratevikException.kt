package ru.dratevik.app.other.auth.smscode.graph.getsms

import ru.dratevik.app.common.exception.DratevikException

/**
 * Carries a numeric code (code2: the seconds before a new SMS may be asked for) alongside the
 * message given to DratevikException, whose own code is the string one.
 */
class SMSCodeDratevikException(val code2: Int, message: String?) :
    DratevikException(message) {
}
