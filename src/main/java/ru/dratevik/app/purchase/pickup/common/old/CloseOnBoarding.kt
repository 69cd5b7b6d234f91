/*
 * Extension on the pickup view model that reads the stored onboarding-basket flag in a coroutine;
 * the cast requires the injected settings helper to be a UserSettingsHelper.
 */
package ru.dratevik.app.purchase.pickup.common.old

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper

internal fun OldPickupCommonViewModel.closeOnBoarding(){
    viewModelScope.launch {
        (userSettingsHelper as UserSettingsHelper).dataStoreFacade
            .getBoolean(OldPickupCommonViewModel.VISIBLE_ONBOARDING_BASKET)
    }
}
