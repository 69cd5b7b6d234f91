/*
 * Turns navigation requests from the SMS code screen into action objects emitted on the shared
 * MutableSharedFlow. Each call suspends until emit returns. The loyalty routes first emit the
 * back-to-main-auth action and then their target action, so whatever collects the flow receives
 * them in that order.
 */
package ru.dratevik.app.other.auth.smscode.router

import kotlinx.coroutines.flow.MutableSharedFlow

import ru.dratevik.app.common.android.framework.navigation.auth.BackMainAuthScreenAction
import ru.dratevik.app.common.android.framework.navigation.loyalty.ActivateOrReleaseLoyaltyCardNavAction
import ru.dratevik.app.common.android.framework.navigation.loyalty.LoyaltyCardStartNavAction
import ru.dratevik.app.other.auth.smscode.AuthSmsCodeViewModelRouter

class AuthSmsCodeViewModelRouterBase(
    val navigationFlow: MutableSharedFlow<Any>
) : AuthSmsCodeViewModelRouter {
    override suspend fun backToMainAuthScreen() {
        navigationFlow.emit(BackMainAuthScreenAction())
    }

    override suspend fun openToLoyaltyCardScreenLD() {
        // Because emit suspends, the back action is handed to the flow before the card action, and
        // the card screen opens on top of the main auth screen.
        backToMainAuthScreen()
        navigationFlow.emit(ActivateOrReleaseLoyaltyCardNavAction())
    }

    override suspend fun openToLoyaltyFormScreenLD(loyaltyId: String) {
        backToMainAuthScreen()
        navigationFlow.emit(LoyaltyCardStartNavAction(loyaltyId))
    }
}
