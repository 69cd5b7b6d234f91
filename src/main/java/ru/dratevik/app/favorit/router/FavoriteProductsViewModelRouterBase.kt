/*
 * Turns the two router calls into navigation actions emitted on a shared flow passed in by the
 * caller.
 */
package ru.dratevik.app.favorit.router

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.common.android.framework.navigation.common.DiscountsOtherScreenNavAction
import ru.dratevik.app.common.android.framework.navigation.favorite.PersonalProductsNavAction
import ru.dratevik.app.favorit.FavoriteProductsViewModelRouter

/**
 * The owner of navigationFlow decides what each emitted action does. Emit may suspend, so both
 * methods are suspend.
 */
class FavoriteProductsViewModelRouterBase(
    val navigationFlow: MutableSharedFlow<Any>
) : FavoriteProductsViewModelRouter {

    // Personal products open in their own screen.
    override suspend fun openNewTab() {
        // A new action object is emitted on each call, so repeated calls give repeated events.
        navigationFlow.emit(PersonalProductsNavAction())
    }

    // Discounts are reached through the catalog tab.
    override suspend fun openSales() {
        navigationFlow.emit(DiscountsOtherScreenNavAction())
    }
}
