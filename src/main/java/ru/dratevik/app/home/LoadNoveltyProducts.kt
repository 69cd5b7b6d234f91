/*
 * Loads novelty products and converts each one to a product card. It then puts them into the home
 * list as a horizontal list in place of the matching horizontal product item.
 */
package ru.dratevik.app.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.HorizontalProducts
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.ListType

fun HomeViewModel.loadNoveltyProducts() {

    viewModelScope.launch {

        val data = noveltyInteractor.invoke()

        // An empty result returns early, so the home list, including any earlier novelty list,
        // stays as it was.
        if (data.products.isEmpty()) {
            return@launch
        }

        val productsList = data.products.map { product ->
            toProductCard(product)
        }

        val productCardSimpleData = HorizontalProducts.Data(
            items = productsList,
            nameId = R.string.novelty_header,
            listType = ListType.NoveltyProducts
        )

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
