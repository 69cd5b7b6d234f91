package ru.dratevik.app.favorit.personalproducts.router

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.common.android.framework.navigation.common.CatalogNavAction
import ru.dratevik.app.common.android.framework.navigation.common.DiscountsNavAction
import ru.dratevik.app.common.android.framework.navigation.common.LoginNavAction
import ru.dratevik.app.favorit.personalproducts.PersonalProductsViewModelRouter

/**
 * Emits the personal products screen's navigation on the shared navigation flow (the name
 * HandleActionJob, OpenLoginScreen and OpenDiscountsScreen cast the router to).
 */
class PersonalProductsViewModelRouterImpl(
    val navigationActions: MutableSharedFlow<Any>,
) : PersonalProductsViewModelRouter {

    override suspend fun openCatalog() {
        navigationActions.emit(CatalogNavAction())
    }

    override suspend fun openAuth() {
        navigationActions.emit(LoginNavAction())
    }

    override suspend fun openDiscounts() {
        navigationActions.emit(DiscountsNavAction())
    }
}
