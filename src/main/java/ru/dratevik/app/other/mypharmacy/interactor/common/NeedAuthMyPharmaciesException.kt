/*
 * Signals a user who is not logged in; the message getter always returns null, whatever is passed.
 */
package ru.dratevik.app.other.mypharmacy.interactor.common

import ru.dratevik.app.common.exception.DratevikException

class NeedAuthMyPharmaciesException(message: String? = null) : DratevikException(message) {

    override val message: String?
        get() = null
}
