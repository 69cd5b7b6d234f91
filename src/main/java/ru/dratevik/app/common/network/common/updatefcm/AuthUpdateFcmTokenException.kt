/*
 * Message-carrying error; logged when an authorized FCM token update finds an empty token.
 */
package ru.dratevik.app.common.network.common.updatefcm

import ru.dratevik.app.common.exception.DratevikException

class AuthUpdateFcmTokenException(message: String) : DratevikException(message)
