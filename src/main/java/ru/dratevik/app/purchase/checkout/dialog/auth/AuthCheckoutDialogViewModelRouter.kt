/*
 * Gives view models a shared flow carrying untyped navigation actions.
 */
package ru.dratevik.app.purchase.checkout.dialog.auth

import kotlinx.coroutines.flow.MutableSharedFlow

interface AuthCheckoutDialogViewModelRouter {
    val navActionFlow: MutableSharedFlow<Any?>
}
