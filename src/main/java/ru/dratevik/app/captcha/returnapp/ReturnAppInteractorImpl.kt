/*
 * Closes the ban screen at most once per opening by checking the shared open flag, clearing it,
 * and then emitting a back action on the router's navigation flow.
 */
package ru.dratevik.app.captcha.returnapp

import ru.dratevik.app.captcha.returnapp.router.ReturnAppRouterImpl
import ru.dratevik.app.common.android.framework.navigation.SimpleBackAction
import ru.dratevik.app.common.interactor.unban.MutableIsOpenBanScreenHolder

internal class ReturnAppInteractorImpl(
    private val mutableIsOpenBanHolder: MutableIsOpenBanScreenHolder,
    private val router: ReturnAppRouter,
) : ReturnAppInteractor {

    override suspend fun handleBack() {
        // When the screen is not open, the method returns early, so repeated calls emit nothing.
        if (mutableIsOpenBanHolder.isOpen.get().not()) {
            return
        }
        // The flag is cleared before the emit. The router must be a ReturnAppRouterImpl, or the
        // cast throws ClassCastException.
        mutableIsOpenBanHolder.isOpen.set(false)
        (router as ReturnAppRouterImpl).navigationFlow.emit(SimpleBackAction)
    }
}
