package ru.dratevik.app.purchase.firststep

import ru.dratevik.app.common.android.framework.navigation.loyalty.AboutSelectedProductNavAction
import ru.dratevik.app.purchase.firststep.router.FirstStepCartViewModelRouterImpl

/**
 * Same precondition as openSaleScreen: router must supply FirstStepCartViewModelRouterImpl, or the
 * cast throws.
 */
internal suspend fun FirstStepCartViewModel.openSelectedProductInformation() {
    // Navigation actions are emitted straight into the router's flow
    (router.get() as FirstStepCartViewModelRouterImpl).navigationFlow.emit(AboutSelectedProductNavAction())
}
