/*
 * Launches a coroutine that opens this product through the router with its source data; a null
 * category id or code is sent as an empty string.
 */
package ru.dratevik.app.catalog.productdetails

internal fun ProductDetailsViewModel.onInfo() = launch {
    router.get().openProductFromProductsDetails(
        productId = productId,
        sourceLayout = sourceLayout,
        sourceName = sourceName,
        deepLinkProduct = false,
        hierarchicalCategoryId = hierarchicalCategoryId.orEmpty(),
        hierarchicalCategoryCode = hierarchicalCategoryCode.orEmpty()
    )
}
