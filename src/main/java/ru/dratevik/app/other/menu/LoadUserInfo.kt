/*
 * Refreshes the Other menu. It turns on shimmers, starts loyalty loading in its own coroutine,
 * then fetches user info and turns its counts and names into display strings before hiding the
 * shimmers.
 */
package ru.dratevik.app.other.menu

import kotlinx.coroutines.flow.update
import ru.dratevik.app.other.discountpoints.PharmacyLoyaltyCardState

internal suspend fun OtherViewModel.loadUserInfoEvent() {
    releaseOfferState.value = false
    shimmersState.value = ShowShimmers(true, userSettingsHelper.isLoggedIn())
    navigationEvents.emit(userSettingsHelper.isLoggedIn())

    //Do not choke in case of loyalty procedure failure
    launch(::handleLoadDataError) {
        pharmacyCardState.value = PharmacyLoyaltyCardState.Not
        loyaltyBalanceState.value = LoyaltyBalanceStateOther.Loading
        val actualLoyaltyInfo = getActualLoyaltyInfo.getActual()
        setupLoyaltyState(actualLoyaltyInfo)
    }

    val fetchUserInfoRequest = userInfoInteractor.get().invoke(userSettingsHelper.isLoggedIn())
    // getOrThrow throws when the fetch fails, so the states below keep their old values and the
    // shimmers are never turned off.
    val userInfo = fetchUserInfoRequest.getOrThrow()

    // A count that is zero or less becomes an empty string; for example, 3 orders shows "3" and 0
    // shows nothing.
    cardState.value = (if (userInfo.totalOrderCount > 0) {
        userInfo.totalOrderCount.toString()
    } else {
        ""
    })

    balanceState.value = if (userInfo.favorPharms > 0) {
        userInfo.favorPharms.toString()
    } else {
        ""
    }
    // The name shows only when agentName is non-empty; a null surname leaves a trailing space.
    selectedState.value = if (!userInfo.agentName.isNullOrEmpty()) {
        "${userInfo.agentName} ${userInfo.surname ?: ""}"
    } else {
        ""
    }
    promoText.update {
        if (userInfo.personalPromoCount > 0) {
            "${userInfo.personalPromoCount}"
        } else {
            ""
        }
    }
    val regionName = userSettingsHelper.getRegionName()
    titleState.value = regionName

    shimmersState.value =
        ShowShimmers(show = false, userLogged = userSettingsHelper.isLoggedIn())
}
