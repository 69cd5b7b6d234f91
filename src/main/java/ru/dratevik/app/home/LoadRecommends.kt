/*
 * Fetches recommendations, builds grid product items from them, and swaps those items in for the
 * block of grid products in the home list.
 */
package ru.dratevik.app.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.gridproduct.GridProduct

internal fun HomeViewModel.loadRecommends() {

    viewModelScope.launch {

        val recommends = getRecommends()

        val gridProducts = buildGridProducts(recommends.recommended)

        homeItemsState.update {
            it.run {
                // The block runs from the first to the last GridProduct, and any items between
                // them are replaced too. For example, grid items at 3..5 in a 7-item list keep
                // items 0..2 and 6 around the new ones. With no GridProduct the list is returned
                // as is.
                val beginIndex = indexOf(firstOrNull { i -> i is GridProduct })
                val endIndex = indexOf(lastOrNull { i -> i is GridProduct })

                // Заменяем блок товаров-рекомендаций, сохраняя элементы до и после него
                if (beginIndex >= 0) {
                    slice(0 until beginIndex) + gridProducts + slice((endIndex + 1)..lastIndex)
                } else {
                    this
                }
            }
        }
    }
}
