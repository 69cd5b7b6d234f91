/*
 * Returns a copy of the details state where every BaseProductData item has the favorite id list
 * applied, and items of any other type stay unchanged.
 */
package ru.dratevik.app.catalog.productdetails

import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseProductData

internal class ApplyFavoritesMapper(private val viewModel: ProductDetailsViewModel) {

    operator fun invoke(
        state: RecyclerProductDetailsState,
        favoritesState: List<String>
    ): RecyclerProductDetailsState {
        return state.items.map { adapterData ->
            when (adapterData) {
                is BaseProductData -> {
                    adapterData.applyFavorites(favoritesState)
                }
                else -> adapterData
            }
        }.let(state::copy)
    }

}
