/*
 * Navigates from product details to the watched products screen by emitting a navigation
 * destination.
 */
package ru.dratevik.app.catalog.productdetails

import ru.dratevik.app.common.android.framework.navigation.productdetails.ProductDetailsScreenToWatcherProducts

suspend fun ProductDetailsViewModel.openWatchedScreen() {
    router2.get().navigation.emit(
        ProductDetailsScreenToWatcherProducts()
    )
}
