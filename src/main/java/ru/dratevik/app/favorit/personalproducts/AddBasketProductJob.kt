/*
 * Adds a product to the basket and, when the interested-items holder has expired and the product
 * has a category path, places a recommendation block next to it. The skeleton is inserted into the
 * state first, then the basket interactor runs and its result goes to emitToast, and only then
 * does addRalteMex get the same info and title.
 */
package ru.dratevik.app.favorit.personalproducts

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.update
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseProductData
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.interestproduct.ui.RalteMex
import ru.dratevik.app.common.interactor.basketproduct.addbasket.BasketAdditionProductInfo
import ru.dratevik.app.common.interactor.widget.StartTimeOutInterestedItemsHolderImpl
import ru.dratevik.app.favorit.personalproducts.ui.PersonalProductsState
import ru.dratevik.uikit.card.WidgetProductState

internal class AddBasketProductJob(
    private val info: BasketAdditionProductInfo,
    private val viewModel: PersonalProductsViewModel,
) {
    suspend fun run() {
        // One title string is used for the skeleton block and for addRalteMex, so both
        // refer to the same block.
        val productTitle = info.xmlId + info.nameProduct

        // The cast throws ClassCastException for any other holder type; the flag is true only when
        // the holder is expired and categoriesPath is non-empty.
        val list = viewModel.interestedItemsHolder
            .get()
            .let { it as StartTimeOutInterestedItemsHolderImpl }
            .isExpired() && info.categoriesPath.isNotEmpty()

        if (list) {
            // Put a skeleton interest block right after the added product until the real items load
            viewModel.stateFlow.update {
                // Only a Result state has items to change; other states are returned unchanged.
                if (it !is PersonalProductsState.Result) return@update it
                val xmlId1 = info.xmlId
                val value = it.items

                // Keeps at most one RalteMex in the list.
                if (value.any { it is RalteMex }) return@update it

                val indexOfFirst = value.indexOfFirst {
                    (it as? BaseProductData)?.hasXmlId(xmlId1) == true
                }

                // Without the added product in the list there is no place to anchor the block.
                if (indexOfFirst == -1) return@update it

                // getOrNull gives null when the product is the last item.
                val currentItem = value.getOrNull(indexOfFirst + 1)

                val newValue = RalteMex(
                    productTitle,
                    persistentListOf(WidgetProductState.Skeleton("0")),
                    xmlId = info.xmlId,
                )

                // For example [A, P, B] with P the added product becomes [A, P, skeleton, B], and
                // [A, P] becomes [A, P, skeleton].
                val newList = value.toMutableList().apply {
                    if (currentItem is RalteMex) {
                        remove(currentItem)
                    }
                    add(indexOfFirst + 1, newValue)
                }

                return@update it.copy(
                    items = newList.toPersistentList()
                )
            }
        }

        viewModel.addBasketInteractor
            .get()
            .addProduct(info)
            .let { viewModel.emitToast(it) }

        // Reuses the flag from before the interactor call, so expiry is not checked again.
        if (list) viewModel.addRalteMex(info, productTitle)
    }
}
