package ru.dratevik.app.purchase.common.interactor.model

import ru.dratevik.app.common.exception.DratevikException

/**
 * Carries only a message, passed unchanged to DratevikException.
 */
class PurchaseDratevikException(message: String) : DratevikException(message)
