/*
 * Navigates to login by emitting a LoginNavAction into the router's navigationActions. The router
 * must be PersonalProductsViewModelRouterImpl for the cast to succeed.
 */
package ru.dratevik.app.favorit.personalproducts

import ru.dratevik.app.common.android.framework.navigation.common.LoginNavAction
import ru.dratevik.app.favorit.personalproducts.router.PersonalProductsViewModelRouterImpl

suspend fun PersonalProductsViewModel.openLoginScreen() {
    (router.get() as PersonalProductsViewModelRouterImpl)
        .navigationActions
        .emit(LoginNavAction())
}
