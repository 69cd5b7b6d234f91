package ru.dratevik.app.catalog.productdetails

import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseProductData

internal class ApplyBasketCountsMapper(private val viewModel: ProductDetailsViewModel) {

    /**
     * Only BaseProductData items are rewritten with basket counts. Other items pass unchanged,
     * keeping order and size.
     */
    operator fun invoke(
        state: RecyclerProductDetailsState,
        basketCountsState: List<String>
    ): RecyclerProductDetailsState {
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
