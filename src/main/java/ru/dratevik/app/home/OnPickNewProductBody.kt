/*
 * Asks the home router to go from home to the catalog by emitting a navigation action.
 */
package ru.dratevik.app.home

import ru.dratevik.app.common.android.framework.navigation.home.OpenHomeToCatalogNavAction
import ru.dratevik.app.home.router.HomeRouterBase

internal suspend fun HomeViewModel.onPickNewProductBody() {
    (homeRouter.get() as HomeRouterBase).navigationFlow.emit(OpenHomeToCatalogNavAction())
}
