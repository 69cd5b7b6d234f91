package ru.dratevik.app.home

import kotlinx.coroutines.flow.update
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.HorizontalProducts
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.ListType

internal suspend fun HomeViewModel.loadSales() {
    val sales = salesInteractor.loadSales()

    // With no products, the existing discount row is left untouched.
    if (sales.products.isEmpty()) return

    val saleItems = sales.products.map { it.toProductCardSimple() }
    val saleHorizontal = HorizontalProducts.Data(
        products = saleItems,
        titleId = R.string.discounts_header,
        isCounterShown = true,
        listener = ::onDiscountRowClick,
        listType = ListType.DiscountProducts,
        100
    )

    // Заменяем ряд товаров того же типа
    homeItemsState.update { items ->
        items.map { item ->
            if (item is HorizontalProducts && item.listType == saleHorizontal.listType) saleHorizontal else item
        }
    }
}
