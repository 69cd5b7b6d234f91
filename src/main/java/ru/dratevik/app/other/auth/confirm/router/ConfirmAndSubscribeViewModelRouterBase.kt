/*
 * Turns confirm-and-subscribe navigation requests into action objects emitted on a shared flow for
 * a collector elsewhere. Each loyalty route first emits the back-to-main-auth action and then its
 * loyalty action, so collectors receive the two in that order.
 */
package ru.dratevik.app.other.auth.confirm.router

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.common.android.framework.navigation.auth.BackMainAuthScreenAction
import ru.dratevik.app.common.android.framework.navigation.loyalty.ActivateOrReleaseLoyaltyCardNavAction
import ru.dratevik.app.common.android.framework.navigation.loyalty.LoyaltyCardStartNavAction
import ru.dratevik.app.other.auth.confirm.ConfirmAndSubscribeViewModelRouter

class ConfirmAndSubscribeViewModelRouterBase(
    override val navigationFlow: MutableSharedFlow<Any>,
): ConfirmAndSubscribeViewModelRouter {

    override suspend fun backToMainAuthScreen() {
        // emit may suspend the caller while the flow's buffer is full.
        navigationFlow.emit(BackMainAuthScreenAction())
    }

    override suspend fun openToLoyaltyCardScreenLD() {
        backToMainAuthScreen()
        navigationFlow.emit(ActivateOrReleaseLoyaltyCardNavAction())
    }

    override suspend fun openToLoyaltyFormScreenLD(token_id: String) {
        backToMainAuthScreen()
        // token_id goes into the action unchanged.
        navigationFlow.emit(LoyaltyCardStartNavAction(token_id))
    }

}
