/*
 * Replaces every selected-product details item in the home list with details mapped from the
 * current selected product; without such an item nothing changes.
 */
package ru.dratevik.app.home

import kotlinx.coroutines.flow.update
import ru.dratevik.app.common.android.ui.view.viewholder.selectedproduct.SelectedProductDetails

internal suspend fun HomeViewModel.loadSelectedProduct() {
    val product = getActualSelectedProduct()
    val map = product.toSelectedProductDetails()
    homeItemsState.update { items ->
        items.map { item -> if (item is SelectedProductDetails) map else item }
    }
}
