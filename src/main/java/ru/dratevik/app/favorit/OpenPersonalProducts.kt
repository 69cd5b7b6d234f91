/*
 * Opens personal products by emitting a navigation action on the router's flow, inside a coroutine
 * because emit can suspend.
 */
package ru.dratevik.app.favorit

import kotlinx.coroutines.launch
import ru.dratevik.app.common.android.framework.navigation.favorite.PersonalProductsNavAction

/**
 * Открыть персональные товары
 */
fun FavoriteProductsViewModel.openPersonalProducts() {
    coroutineScope.launch {
        router.navActionFlow.emit(PersonalProductsNavAction())
    }
}
