/*
 * Switches the receive type on screen. It sets the next-step button text and swaps the select-all
 * row for its skeleton while the next step shows loading. It then refreshes step data and clears
 * loading.
 */
package ru.dratevik.app.purchase.basket

import kotlinx.coroutines.flow.update
import ru.dratevik.app.common.model.enums.OrderReceiveType
import ru.dratevik.app.purchase.basket.adapter.holder.BasketAllCheckBoxItem
import ru.dratevik.app.purchase.basket.adapter.holder.SkeletonBasketAllCheckBoxData

//  Смена способа получения заказа
private suspend fun BasketFragmentViewModel.updateReceiveType(type: OrderReceiveType) {
    // Courier gets the continue text, and every other type gets the choose-pharmacy text.
    val title = if (type.isCourier()) {
        stringProvider.getString(R.string.continue_1)
    } else {
        stringProvider.getString(R.string.purchase_btn_choose_pharmacy)
    }
    // Изменить текст кнопки следующего шага
    firstStepButtonState.update { oldState ->
        oldState.copy(text = title)
    }
    setNextStepLoading(true)
    // Скелетон на выбор "Все"
    itemsState.update { oldList ->
        val mutableOldList = oldList.toMutableList()
        // The list must hold a BasketAllCheckBoxItem: with none, index is -1 and the assignment
        // below throws IndexOutOfBoundsException.
        val index = mutableOldList.indexOfFirst { basketAdapterData ->
            basketAdapterData is BasketAllCheckBoxItem
        }
        mutableOldList[index] = SkeletonBasketAllCheckBoxData
        mutableOldList
    }
    updateStepData(true)
    setNextStepLoading(false)
}
