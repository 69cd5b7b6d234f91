/*
 * Navigates to the how-to-order info screen by emitting its destination on router2's navigation
 * flow.
 */
package ru.dratevik.app.catalog.productdetails

import ru.dratevik.app.common.android.framework.navigation.productdetails.ProductDetailsScreenToInfoHowOrder

internal suspend fun ProductDetailsViewModel.runClickInfoDelivery() {
    router2.get().navigation.emit(ProductDetailsScreenToInfoHowOrder())
}
