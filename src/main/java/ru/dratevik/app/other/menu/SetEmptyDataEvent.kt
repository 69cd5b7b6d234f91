/*
 * Clears card, balance and selection state and hides the shimmers. It emits the login flag as a
 * navigation event, then applies the not-available loyalty state.
 */
package ru.dratevik.app.other.menu

import ru.dratevik.app.common.interactor.loyaltyprogram.get.GalveNorNotAvailable

internal suspend fun OtherViewModel.setEmptyDataEvent() {
    cardState.value = null
    balanceState.value = null
    selectedState.value = null
    shimmersState.value = ShowShimmers(false, userSettingsHelper.isLoggedIn())

    navigationEvents.emit(userSettingsHelper.isLoggedIn())

    setupLoyaltyState(GalveNorNotAvailable)
}
