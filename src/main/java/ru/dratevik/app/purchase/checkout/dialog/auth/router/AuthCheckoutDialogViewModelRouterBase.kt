/*
 * Gives the dialog view model's router the shared flow that navigation actions are emitted into.
 */
package ru.dratevik.app.purchase.checkout.dialog.auth.router

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.purchase.checkout.dialog.auth.AuthCheckoutDialogViewModelRouter

class AuthCheckoutDialogViewModelRouterBase(
    override val navActionFlow: MutableSharedFlow<Any?>
) : AuthCheckoutDialogViewModelRouter
