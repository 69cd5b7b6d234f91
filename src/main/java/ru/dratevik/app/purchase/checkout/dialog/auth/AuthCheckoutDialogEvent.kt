/*
 * Declares an interface for auth checkout dialog events; it has no members and is implemented by
 * AuthCheckoutDialogEventBase.
 */
package ru.dratevik.app.purchase.checkout.dialog.auth

interface AuthCheckoutDialogEvent
