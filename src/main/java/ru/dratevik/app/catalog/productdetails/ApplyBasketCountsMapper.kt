/*
 * Rebuilds the details state so each BaseProductData item gets the basket counts applied, while
 * other items pass through unchanged in their order.
 */
package ru.dratevik.app.catalog.productdetails

import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseProductData
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.basketcount.BasketCount

internal class ApplyBasketCountsMapper(private val viewModel: ProductDetailsViewModel) {

    operator fun invoke(
        state: RecyclerProductDetailsState,
        basketCountsState: List<BasketCount>
    ): RecyclerProductDetailsState {
        // For example, items [banner, productA] become [banner, productA with counts]; an empty
        // list yields a copy with no items.
        return state.items.map { adapterData ->
            when (adapterData) {
                is BaseProductData -> {
                    adapterData.applyBasketCounts(basketCountsState)
                }
                else -> adapterData
            }
        }.let(state::copy)
    }

}
