/*
 * Builds the basket list with a card for the selected product inserted, or returns the input list
 * unchanged when no card should be shown.
 */
package ru.dratevik.app.purchase.firststep.old

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.stringres.StringProviderBase
import ru.dratevik.app.common.android.ui.view.viewholder.selectedproduct.SelectedProductDetails
import ru.dratevik.app.common.interactor.selectedproduct.getselectedproduct.SelectedProduct
import ru.dratevik.app.common.model.Month
import ru.dratevik.app.purchase.firststep.old.adapter.model.ProductBasketData
import ru.dratevik.app.purchase.firststep.old.adapter.model.SkeletonItemBasketItem
import ru.dratevik.uikit.model.BaseAdapterData

internal fun BasketFragmentViewModel.addSelectedProductCard(list: List<BaseAdapterData>, product: SelectedProduct): List<BaseAdapterData> {
    // Only the ActiveInStock variant gets a card; every other variant leaves the list unchanged.
    if (product !is SelectedProduct.ActiveInStock) return list

    val productCodes = list.asSequence().filterIsInstance<ProductBasketData>().map { it.itemInfo.xmlId }.toList()
    // If the product already appears as a basket row with the same xmlId, no card is added.
    if (product.summary.xmlId in productCodes) return list

    // While skeleton basket placeholders are showing, the list is left unchanged.
    if (list.any { it is SkeletonItemBasketItem }) return list

    val newList = list.toMutableList()
    // Finds the first receive-type row, whether skeleton or real, because the card goes directly
    // after it.
    val index = newList.indexOfFirst {
        it.type == R.layout.item_layout_basket_item_receive_type_skeleton ||
                it.type == R.layout.item_layout_basket_item_receive_type
    }

    // If no receive-type row exists, indexOfFirst gives -1, so the card is inserted at 0, the top
    // of the list.
    newList.add(
        index + 1,
        SelectedProductDetails.ActiveInStockSelectedProduct(
            product = product.summary,
            selectedProductHeader = (stringProvider as StringProviderBase).getFormattedString(R.string.selected_product_of_month_formatter, Month.current.cityName),
            onHeaderClick = ::onSelectedProductHeaderClick,
            onActionClick = ::onSelectedProductAddBasket,
            onSelectedProductDetails = ::onSelectedProductDetails
        )
    )

    return newList
}
