package ru.dratevik.app.home

import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseProductData
import ru.dratevik.uikit.model.BaseAdapterData

internal class HomeViewModelTotalDataHome1(
    private val viewModel: HomeViewModel,
) : suspend (
    List<BaseAdapterData>,
    List<String>,
) -> List<BaseAdapterData> {

    override suspend fun invoke(
        homeContent: List<BaseAdapterData>,
        productsFavorite: List<String>,
    ): List<BaseAdapterData> {
        // Only BaseProductData items get favourite state applied; every other item is kept, so
        // list size and order never change.
        return homeContent.map { item ->
            if (item is BaseProductData) {
                item.applyFavorites(productsFavorite)
            } else {
                item
            }
        }
    }
}
