/*
 * Fetches loyalty info in the view model scope and maps it to a UI item, which is either the Hide
 * marker or a converted loyalty program. It then puts that item into the home list in place of any
 * existing loyalty item.
 */
package ru.dratevik.app.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.dratevik.app.home.adapter.holder.LoyaltyInfoFromHomeUI
import ru.dratevik.app.home.interactor.loyalty.loyaltycardreleaseoffer.LoyaltyInfoFromHome

internal fun HomeViewModel.loadLoyaltyInfo(isFetch: Boolean) {

    viewModelScope.launch {

        val loyaltyInfoFromHome = getLoyaltyInfo(isFetch)

        val loyaltyInfoUI: LoyaltyInfoFromHomeUI = when (loyaltyInfoFromHome) {
            is LoyaltyInfoFromHome.Hide -> LoyaltyInfoFromHomeUI.Hide
            is LoyaltyInfoFromHome.Loyalty -> loyaltyInfoFromHome.loyaltyProgram.toLoyaltyInfoUI()
        }

        // Each LoyaltyInfoFromHomeUI item is replaced by the new one. If the list has none, it
        // stays unchanged.
        homeItemsState.update {
            it.map { baseAdapterData ->
                if (baseAdapterData is LoyaltyInfoFromHomeUI) {
                    loyaltyInfoUI
                } else {
                    baseAdapterData
                }
            }
        }
    }
}
