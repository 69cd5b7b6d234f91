/*
 * Opens a bundle item's product details by its id; a null id does nothing.
 */
package ru.dratevik.app.catalog.productdetails

suspend fun ProductDetailsViewModel.openProductCardBundleItem(bundleXmlId: String?) {
    bundleXmlId ?: return
    openProductDetails(productId = bundleXmlId, productAlias = null)
}
