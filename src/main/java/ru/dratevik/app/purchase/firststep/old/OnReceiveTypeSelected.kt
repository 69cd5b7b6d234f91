/*
 * Applies a newly chosen receive type. It labels the next button by delivery versus pickup, shows
 * loading with a skeleton checkbox row, reloads the step data and clears loading.
 */
package ru.dratevik.app.purchase.firststep.old

import kotlinx.coroutines.flow.update
import ru.dratevik.app.common.model.enums.OrderReceiveType
import ru.dratevik.app.purchase.firststep.old.adapter.holder.BasketAllCheckBoxItem
import ru.dratevik.app.purchase.firststep.old.adapter.holder.SkeletonBasketAllCheckBoxData
import ru.dratevik.app.R

internal suspend fun BasketFragmentViewModel.onReceiveTypeSelected(receiveType: OrderReceiveType) {
    val nextButtonText = if (receiveType.isDelivery()) {
        stringProvider.getString(R.string.specify_the_address)
    } else {
        stringProvider.getString(R.string.choose_pharmacy2)
    }

    _buttonState.update { toolBarButton ->
        toolBarButton.copy(
            text = nextButtonText
        )
    }

    setBasketLoading(true)

    // Show a skeleton in place of the select-all checkbox while the step data reloads
    basketItems.update {
        val list = it.toMutableList()
        // The list must hold a BasketAllCheckBoxItem, and only the first one is replaced; with
        // none, indexOfFirst gives -1 and the assignment throws.
        val index = list.indexOfFirst { item -> item is BasketAllCheckBoxItem }
        list[index] = SkeletonBasketAllCheckBoxData
        return@update list
    }

    updateStepData()
    setBasketLoading(false)
}
