/*
 * Adds a card for the selected product after the basket header when that product is active in
 * stock and not already in the basket. The card's text names the current month, and its three
 * listeners route back into the view model. In every other case, including while skeleton rows are
 * present, the input list is returned as it is.
 */
package ru.dratevik.app.purchase.basket

import ru.dratevik.app.common.android.ui.view.viewholder.selectedproduct.SelectedProductDetails
import ru.dratevik.app.common.interactor.selectedproduct.getselectedproduct.SelectedProduct
import ru.dratevik.app.common.model.Month
import ru.dratevik.app.purchase.basket.adapter.model.ProductBasketData
import ru.dratevik.app.purchase.basket.adapter.model.SkeletonItemBasketItem
import ru.dratevik.uikit.model.BaseAdapterData

internal fun BasketFragmentViewModel.insertSelectedProduct(
    mutableList: List<BaseAdapterData>,
    it: SelectedProduct
): List<BaseAdapterData> {
    if (it !is SelectedProduct.ActiveInStock) return mutableList
    val productInBasket = mutableList.filterIsInstance<ProductBasketData>()
    // Products are matched by xmlId, so an in-stock selection already in the basket is not shown
    // twice.
    if (productInBasket.any { product -> product.itemInfo.xmlId == it.goodInSearch.xmlId }) {
        return mutableList
    }
    if (mutableList.any { basketObject -> basketObject is SkeletonItemBasketItem }) {
        return mutableList
    }
    val newBody = mutableList.toMutableList()
    // The selected product is shown right after the basket header
    val indexSelect = newBody.indexOfFirst {
        it.layoutId() in listOf(
            R.layout.a_b_header_actual,
            R.layout.a_b_header
        )
    }
    // If no header layout is found, indexSelect is -1 and the card goes to position 0.
    newBody.add(
        indexSelect + 1,
        SelectedProductDetails.ActiveInStockSelectedProduct(
            good = it.goodInSearch,
            better = stringProvider.getString(
                R.string.order_appeared_delivery_soon,
                Month.current().title
            ),
            headerClickListener = this::onSelectedProductHeaderClick,
            addBasketListener = this::onSelectedProductAddBasket,
            detailsListener = this::onSelectedProductDetails
        )
    )
    return newBody
}
