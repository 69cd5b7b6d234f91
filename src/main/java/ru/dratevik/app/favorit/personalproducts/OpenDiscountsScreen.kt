/*
 * Navigates to discounts by emitting a DiscountsNavAction into the router's navigationActions.
 * Because emit suspends, this function can wait until the action is accepted.
 */
package ru.dratevik.app.favorit.personalproducts

import ru.dratevik.app.common.android.framework.navigation.common.DiscountsNavAction
import ru.dratevik.app.favorit.personalproducts.router.PersonalProductsViewModelRouterImpl

suspend fun PersonalProductsViewModel.openDiscountsScreen() {
    (router.get() as PersonalProductsViewModelRouterImpl)
        .navigationActions
        .emit(DiscountsNavAction())
}
