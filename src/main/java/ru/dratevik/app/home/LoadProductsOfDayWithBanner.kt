package ru.dratevik.app.home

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
                    source = productsSource,
                    isCabinetFlag = false,
                    product = product,
                    productAction = null
                )
            }

        // Данные о товарах дня
        val productCardSimpleData = HorizontalProducts.Data(
            typeName = ListType.ToDayProducts,
            productsList = productsOfDayList,
            titleResId = R.string.title_activity_products_of_day,
            isWithCounter = false,
            titleCounterText = null
        )

        // Matching on typeName keeps other HorizontalProducts lists, such as novelty products,
        // untouched. The list is left unchanged if no ToDayProducts item exists.
        homeItemsState.update {
            it.map { item ->
                if (item is HorizontalProducts && item.typeName == productCardSimpleData.typeName) {
                    productCardSimpleData
                } else {
                    item
                }
            }
        }
    }
}
