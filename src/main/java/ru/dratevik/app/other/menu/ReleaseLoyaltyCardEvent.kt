/*
 * Issues a virtual loyalty card from this menu. It turns loading on, logs the click with the
 * referrer pharmacy, and requests the card. It logs success only when an activated card number
 * comes back. It then applies the result to loyalty state, emits a message event and turns loading
 * off.
 */
package ru.dratevik.app.other.menu

import ru.dratevik.app.common.android.lib.coroutine.emitUnit
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.common.interactor.loyaltyprogram.checkActual
import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyCardStatus
import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyInfoWithBalances
import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyProgramType
import ru.dratevik.app.common.interactor.loyaltyprogram.logCreateVirtualCardClick
import ru.dratevik.app.common.interactor.loyaltyprogram.logCreateVirtualCardSuccess

internal suspend fun OtherViewModel.releaseLoyaltyCardEvent() {
    setLoading(true)

    // bannerData is null when no referrer pharmacy is stored.
    val bannerData = (userSettingsHelper as UserSettingsHelper).getReferrerPharmacy()?.checkActual()

    // isAuthorized is true only when the helper exists and reports a login; a null helper counts
    // as logged out.
    otherEvent.appMetricsHelper.logCreateVirtualCardClick(
        pharmacy = bannerData,
        screen = "profile",
        isAuthorized = otherEvent.userSettingsHelper?.isLoggedIn() == true
    )

    val loyaltyProgram = activateAndFetchLoyaltyCard.get().releaseVirtualLoyaltyCard()
    // A number counts only from the DRATEVIK balance with ACTIVATED status; anything else,
    // including a result that is not LoyaltyInfoWithBalances, yields null.
    val number = (loyaltyProgram as? LoyaltyInfoWithBalances)
        ?.let { loyaltyInfo ->
            loyaltyInfo
                .loyaltyInfo
                .cards
                .find { it.loyaltyType == LoyaltyProgramType.DRATEVIK }
                ?.takeIf { it.status == LoyaltyCardStatus.ACTIVATED }
                ?.number
        }

    // A missing or inactive card skips only this metric; state is still updated below.
    if (number != null) {
        otherEvent.appMetricsHelper.logCreateVirtualCardSuccess(
            cardNumber = number
        )
    }

    // The full result is passed on rather than the number, so non-activated outcomes also reach
    // the UI state.
    setupLoyaltyState(loyaltyProgram)

    messageEvents.emitUnit()

    setLoading(false)
}
