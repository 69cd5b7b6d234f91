/*
 * Ends a registration in three ordered steps. It reports the go-out click, awaits the user logout,
 * then emits an action back to the main auth screen on the router's shared flow. Navigation is
 * emitted only after logOut returns, so a logout that throws skips it.
 */
package ru.dratevik.app.other.auth.confirm.dialog.closeregistration.interactor

import ru.dratevik.app.common.android.framework.navigation.auth.CloseRegistrationsAndBackMainAuthScreenAction
import ru.dratevik.app.other.auth.confirm.dialog.closeregistration.interactor.router.CloseRegistrationInteractorRouterBase
import ru.dratevik.app.other.profile.newProfile.interactor.userinfo.UserLogOutInteractor

class CloseRegistrationInteractorBase(
    private val metrics: CloseRegistrationMetrics,
    private val userLogOutInteractor: UserLogOutInteractor,
    private val router: CloseRegistrationInteractorRouter
) : CloseRegistrationInteractor {

    override suspend fun invoke() {
        metrics.goOutButtonClick()
        userLogOutInteractor.logOut()
        (router as CloseRegistrationInteractorRouterBase).navigationFlow
            .emit(CloseRegistrationsAndBackMainAuthScreenAction())
    }
}
