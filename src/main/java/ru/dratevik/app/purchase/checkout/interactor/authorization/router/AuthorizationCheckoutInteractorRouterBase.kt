/*
 * Holds the shared navigation flow on which the checkout authorization interactor emits its
 * actions.
 */
package ru.dratevik.app.purchase.checkout.interactor.authorization.router

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.common.android.framework.navigation.NavAction

class AuthorizationCheckoutInteractorRouterBase(
    val navigationFlow: MutableSharedFlow<NavAction>
)
