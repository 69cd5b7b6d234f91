package ru.dratevik.app.purchase.pickup.common.old

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun OldPickupCommonViewModel.closeOnBoarding(){
    // Runs in viewModelScope, so it stops when the view model is cleared.
    viewModelScope.launch {
        userSettingsHelper.dataStoreFacade
            .getBoolean(OldPickupCommonViewModel.VISIBLE_ONBOARDING_BASKET, true)
    }
}
