package ru.dratevik.app.purchase.firststep

import ru.dratevik.app.common.android.framework.navigation.common.DiscountsOtherScreenNavAction
import ru.dratevik.app.purchase.firststep.router.FirstStepCartViewModelRouterImpl

/**
 * Requires router to supply FirstStepCartViewModelRouterImpl; any other implementation makes the
 * cast throw ClassCastException.
 */
internal suspend fun FirstStepCartViewModel.openSaleScreen() {
    // Navigation actions are emitted straight into the router's flow
    (router.get() as FirstStepCartViewModelRouterImpl).navigationFlow.emit(DiscountsOtherScreenNavAction())
}
