package ru.dratevik.app.purchase.address.edit.old.router

/**
 * Declares no members; navigateBack exists only on the Base class.
 */
interface OldAddressViewModelRouter {

}
