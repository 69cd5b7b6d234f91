/*
 * Emits a catalog navigation action on the router's navigationActions; the router is cast to
 * PersonalProductsViewModelRouterImpl, so any other router type makes run throw
 * ClassCastException.
 */
package ru.dratevik.app.favorit.personalproducts

import ru.dratevik.app.common.android.framework.navigation.common.CatalogNavAction
import ru.dratevik.app.favorit.personalproducts.router.PersonalProductsViewModelRouterImpl

internal class HandleActionJob(
    private val viewModel: PersonalProductsViewModel,
) {
    suspend fun run() {
        (viewModel.router.get() as PersonalProductsViewModelRouterImpl)
            .navigationActions
            .emit(CatalogNavAction())
    }
}
