/*
 * Declares an empty class with no members, parameters or behaviour.
 */
package ru.dratevik.app.purchase.address.edit.interactor.validation

class ValidationAddressInteractorModule
