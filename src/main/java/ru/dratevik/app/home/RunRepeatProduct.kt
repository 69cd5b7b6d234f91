/*
 * Marks expired in-stock selected products as in progress, fetches the selected product for the
 * id, then swaps its details into the home list.
 */
package ru.dratevik.app.home

import kotlinx.coroutines.flow.update
import ru.dratevik.app.common.android.ui.view.viewholder.selectedproduct.SelectedProductDetails

suspend fun HomeViewModel.runRepeatProduct(productId: String) {
    homeItemsState.update { content ->
        content.map {
            if (it is SelectedProductDetails.ExpiredInStockSelectedProduct) SelectedProductDetails.ExpiredInStockSelectedProduct.copyWithProgress(
                it, true
            ) else it
        }
    }
    val selectedProductInfo = setSelectedProduct.get()(productId)

    val info = selectedProductInfo.toSelectedProductDetails()

    // Every SelectedProductDetails item is replaced with the new info, whatever its id.
    homeItemsState.update { content ->
        content.map { if (it is SelectedProductDetails) info else it }
    }

}
