/*
 * Fetches discounted products and, when there are any, turns them into a horizontal discounts row
 * with an open-all action, then swaps it for the home list's horizontal row with the same id;
 * nothing is added if no such row exists.
 */
package ru.dratevik.app.home

import kotlinx.coroutines.flow.update
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.HorizontalProducts
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.ListType

internal suspend fun HomeViewModel.loadSales() {
    val sales = salesInteractor()

    // With no products the existing row is left unchanged.
    if (sales.products.isEmpty()) return

    val saleItems = sales.products.map { toProductCardSimple(it) }
    val saleHorizontal = HorizontalProducts.Data(
        items = saleItems,
        nameId = R.string.discounts_header,
        isOpenAll = true,
        openAll = ::openDiscountsScreen,
        listType = ListType.DiscountProducts,
    )

    // Заменяем ряд товаров того же типа
    homeItemsState.update { items ->
        items.map { item ->
            if (item is HorizontalProducts && item.id == saleHorizontal.id) saleHorizontal else item
        }
    }
}
