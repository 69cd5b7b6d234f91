/*
 * Deletes one product, found by price type and id, from the in-memory list and then through the
 * basket item interactor, refreshing step data and the all-checked state afterwards.
 */
package ru.dratevik.app.purchase.basket

import kotlinx.coroutines.flow.update
import ru.dratevik.app.common.interactor.basketproduct.basketinterator.BasketItemInteractorImpl
import ru.dratevik.app.purchase.basket.adapter.model.ProductBasketData
import ru.dratevik.app.purchase.basket.adapter.model.ProductBasketISGData
import ru.dratevik.app.purchase.basket.interactor.clearbasket.ClearBasketInteractorImpl

internal suspend fun BasketFragmentViewModel.deleteProductBlock(priceType : Int, pasUnid : String) {
    val curItems = itemsState.value
    val productsSize = curItems.count{item -> (item is ProductBasketData) }
    val servicesSize = curItems.count{item -> (item is ProductBasketISGData) }
    // Removing the last remaining entry clears the whole basket instead
    if ((productsSize + servicesSize * 2) <= 1) {
        run {
            val baseField = clearBasketInteractor
(baseField.get() as ClearBasketInteractorImpl).clearBasket()
        }
        showEmptyScreenAndLoadWatched(needLoading = true)
        return
    }
    itemsState.update{oldProducts ->
        val newProducts = oldProducts.toMutableList()
        // Only the first ProductBasketData matching both priceTypeId and xmlId is removed; with no
        // match the list stays as it was.
        val itemToDelete = oldProducts.firstOrNull{item -> (((item is ProductBasketData) && (item.itemInfo.priceTypeId == priceType)) && (item.itemInfo.xmlId == pasUnid)) } as? ProductBasketData
        if (itemToDelete != null) {
            newProducts.remove(itemToDelete)
        }
        newProducts
    }
    // Called with ignoreCount true here and with false again after updateStepData.
    updateAllChecked(ignoreCount = true)
    run {
        val baseField = basketItemInteractor
(baseField.get() as BasketItemInteractorImpl).deleteItem(priceType,pasUnid)
    }
    updateStepData(ignoreCount = true)
    updateAllChecked(ignoreCount = false)
}
