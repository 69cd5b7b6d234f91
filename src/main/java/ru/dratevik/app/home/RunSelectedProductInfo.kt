/*
 * Opens the about-selected-product screen by emitting its action on the home router.
 */
package ru.dratevik.app.home

import ru.dratevik.app.common.android.framework.navigation.loyalty.AboutSelectedProductNavAction

suspend fun HomeViewModel.runSelectedProductInfo() {
    homeRouter.get().navigationFlow.emit(AboutSelectedProductNavAction())
}
