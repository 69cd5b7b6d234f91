package ru.dratevik.app.home

import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.basketcount.BasketCount
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseProductData
import ru.dratevik.uikit.model.BaseAdapterData

internal class HomeViewModelTotalDataHome2(
    private val viewModel: HomeViewModel,
) : suspend (
    List<BaseAdapterData>,
    List<BasketCount>,
) -> List<BaseAdapterData> {

    override suspend fun invoke(
        homeContent: List<BaseAdapterData>,
        basketProducts: List<BasketCount>,
    ): List<BaseAdapterData> {
        // Only BaseProductData items get basket counts applied; every other item is kept, so list
        // size and order never change.
        return homeContent.map { item ->
            if (item is BaseProductData) {
                item.applyBasketCounts(basketProducts)
            } else {
                item
            }
        }
    }
}
