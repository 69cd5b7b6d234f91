package ru.dratevik.app.home

import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.HorizontalProducts
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.ListType
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ProductCardSimple

/**
 * Replaces the ToDayProducts horizontal list. Only productsOfDayList is read from the result.
 */
fun HomeViewModel.loadProductsOfDayWithBanner() {

    viewModelScope.launch {
        // Получаем данные о товарах дня
        val productsOfDayWithBanner = productsOfDayWithBanner.getProductsOfDayWithBanner()

        // A null or empty list returns early, so the block keeps what it showed before.
        if (productsOfDayWithBanner.productsOfDayList.isNullOrEmpty()) return@launch

        // Преобразуем данные в 'ProductCardSimple'
        val productsOfDayList = productsOfDayWithBanner.productsOfDayList
            .map { product ->
                ProductCardSimple(
                    source = source,
                    goodInSearch = product as GoodInSearch
                )
            }

        // Данные о товарах дня
        val productCardSimpleData = HorizontalProducts.Data(
            listType = ListType.ToDayProducts,
            items = productsOfDayList,
            nameId = R.string.title_activity_products_of_day
        )

        // Matching on the list id keeps other HorizontalProducts lists, such as novelty products,
        // untouched. The list is left unchanged if no ToDayProducts item exists.
        homeItemsState.update {
            it.map { item ->
                if (item is HorizontalProducts && item.id == productCardSimpleData.id) {
                    productCardSimpleData
                } else {
                    item
                }
            }
        }
    }
}
