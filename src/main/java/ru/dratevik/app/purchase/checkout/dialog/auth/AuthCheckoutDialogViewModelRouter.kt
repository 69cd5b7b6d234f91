package ru.dratevik.app.purchase.checkout.dialog.auth

/**
 * Declares no members, so an implementation has nothing to provide.
 */
interface AuthCheckoutDialogViewModelRouter {

}
