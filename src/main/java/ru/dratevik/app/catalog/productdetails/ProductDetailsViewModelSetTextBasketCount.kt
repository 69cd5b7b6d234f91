package ru.dratevik.app.catalog.productdetails

import kotlin.math.min

suspend fun ProductDetailsViewModel.setTextBasketCount(count: String) {
    val productInfo = shotProductState.value ?: return
    val maxCount = productInfo.maxQuantity
    // Text that is not a number counts as 0 and becomes 1. Negative input changes nothing. With
    // maxCount 5, entering "7" sets 5.
    val newCount = count.toIntOrNull() ?: 0
    if (count == "") return

    // Clamp the entered count to the available quantity (at most 999); zero becomes one
    if (newCount > 0) {
        if (newCount <= min(maxCount, 999)) onDeleteOrUpdateProduct(newCount)
        else onDeleteOrUpdateProduct(min(maxCount, 999))
    } else if (newCount == 0) {
        onDeleteOrUpdateProduct(1)
    }
}
