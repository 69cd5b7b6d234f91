/*
 * Turns router calls into navigation action objects emitted on a shared flow supplied by the
 * caller. Both open methods emit the back-to-main-auth action before their destination action, so
 * a collector receives the reset first and the target second.
 */
package ru.dratevik.app.other.auth.main.interactor.router

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.common.android.framework.navigation.auth.BackMainAuthScreenAction
import ru.dratevik.app.common.android.framework.navigation.loyalty.ActivateOrReleaseLoyaltyCardNavAction
import ru.dratevik.app.common.android.framework.navigation.loyalty.LoyaltyCardStartNavAction
import ru.dratevik.app.other.auth.main.interactor.YandexAuthAndGoLoyaltyScreenRouter

class YandexAuthAndGoLoyaltyScreenRouterBase(
    private val navigationFlow: MutableSharedFlow<Any>
) : YandexAuthAndGoLoyaltyScreenRouter {

    override suspend fun openLoyaltyCardScreen() {
        //Сначала выкидываем на главное меню авторизации
        backToMainAuthScreen()

        navigationFlow.emit(
            ActivateOrReleaseLoyaltyCardNavAction()
        )
    }

    override suspend fun openLoyaltyFormScreen(identifier: String) {
        backToMainAuthScreen()

        // The identifier is passed on unchanged, and emit suspends until the flow accepts the
        // action, so it stays ordered after the earlier back action.
        navigationFlow.emit(
            LoyaltyCardStartNavAction(identifier)
        )
    }

    override suspend fun backToMainAuthScreen() {
        navigationFlow.emit(
            BackMainAuthScreenAction()
        )
    }
}
