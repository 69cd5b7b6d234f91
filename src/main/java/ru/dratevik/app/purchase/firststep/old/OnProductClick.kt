/*
 * Opens product details, passing the product code as the alias for the given id.
 */
package ru.dratevik.app.purchase.firststep.old

internal suspend fun BasketFragmentViewModel.onProductClick(
    productId: String,
    productCode: String
) {
    openProductDetails(
        productId = productId,
        productAlias = productCode
    )
}
