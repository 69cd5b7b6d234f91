/*
 * Stores the requested visibility in firstLoad and rewrites itemsState so every product takes the
 * matching form. When hiding, Product entries become InVisibleProduct; when showing, the reverse
 * happens. Entries of other kinds stay as they are.
 */
package ru.dratevik.app.purchase.checkout

import kotlinx.coroutines.flow.update
import ru.dratevik.app.purchase.checkout.adapter.model.ProductCheckout

internal fun CheckoutViewModel.toggleProductVisibility(visible: Boolean) {
    firstLoad.set(visible)
    // update reapplies the mapping if the list changes concurrently, so no write is lost.
    itemsState.update { items ->
        if (visible) {
            items.map {
                if (it is ProductCheckout.InVisibleProduct) {
                    ProductCheckout.Product(it.item)
                } else it
            }
        } else {
            items.map {
                if (it is ProductCheckout.Product) {
                    ProductCheckout.InVisibleProduct(it.item)
                } else it
            }
        }
    }
}
