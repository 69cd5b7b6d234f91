/*
 * Applies the purchase favorite ids to each product in an adapter list and returns the new list.
 */
package ru.dratevik.app.purchase.basket

import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseProductData
import ru.dratevik.uikit.model.BaseAdapterData

private fun BasketFragmentViewModel.mapPurchaseFavorites(
    products: List<BaseAdapterData>,
    purchaseBodyFavoritesIds: List<String>
): List<BaseAdapterData> =
    products.map { product ->
        if (product is BaseProductData) {
            product.applyPurchaseFavoriteIds(
                purchaseBodyFavoritesIds
            )
        } else {
            // Rows that are not BaseProductData pass through as they are, so the result keeps the
            // input's length and order.
            product
        }
    }
