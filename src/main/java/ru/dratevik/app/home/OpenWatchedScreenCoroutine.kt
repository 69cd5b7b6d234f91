/*
 * Opens the watched-products screen by emitting its navigation action on the home router's
 * navigationFlow, which is fetched through get().
 */
package ru.dratevik.app.home

import ru.dratevik.app.common.android.framework.navigation.home.OpenHomeToWatchedProductsNavAction
import ru.dratevik.app.home.router.HomeRouterBase

internal class OpenWatchedScreenCoroutine(
    private val viewModel: HomeViewModel
) {
    suspend fun run() {
        (viewModel.homeRouter.get() as HomeRouterBase).run {
            navigationFlow.emit(OpenHomeToWatchedProductsNavAction())
        }
    }
}
