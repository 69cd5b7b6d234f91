package ru.dratevik.app.purchase.address.edit.interactor.validation

/**
 * Declares no members; validate exists only on the implementing class.
 */
interface ValidationAddressInteractor {

}
