/*
 * Signs the user in with a Yandex token, then loads the loyalty program and picks the next screen
 * from the result. invoke runs the two steps in order, so the loyalty load starts only after the
 * sign-in call returns. Each dependency is cast to its concrete Base class before use. Any
 * exception raised while loading or routing sends the user back to the main auth screen.
 */
package ru.dratevik.app.other.auth.main.interactor

import ru.dratevik.app.common.interactor.loyaltyprogram.get.FetchAndGetLoyaltyInfo
import ru.dratevik.app.common.interactor.loyaltyprogram.get.FetchAndGetLoyaltyInfoBase
import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyCardStatus
import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyInfoWithBalances
import ru.dratevik.app.common.interactor.loyaltyprogram.get.GalveNorNotAvailable
import ru.dratevik.app.common.interactor.loyaltyprogram.get.NotAuthLoyalty
import ru.dratevik.app.common.interactor.loyaltyprogram.get.datasource.LoyaltyInfoWithBalancesRepositoryBase
import ru.dratevik.app.other.auth.main.interactor.router.YandexAuthAndGoLoyaltyScreenRouterBase
import ru.dratevik.app.other.auth.main.interactor.yandexAuth.AuthFromFromYandexInteractorBase
import ru.dratevik.app.other.auth.main.interactor.yandexAuth.AuthFromYandexInteractor

internal class YandexAuthAndOpenLoyaltyScreenBase(
    private val authFromYandex: AuthFromYandexInteractor,
    private val fetchAndGetLoyaltyInfoLazy: FetchAndGetLoyaltyInfo,
    private val router: YandexAuthAndGoLoyaltyScreenRouter,
): YandexAuthAndOpenLoyaltyScreen {

    /**
     * Only the loyalty step is wrapped in try, so an exception thrown during sign-in propagates to
     * the caller.
     */
    suspend operator fun invoke(
        token: String
    ) {
        (authFromYandex as AuthFromFromYandexInteractorBase).invoke(token)
        getLoyaltyCardInfo()
    }

    private suspend fun getLoyaltyCardInfo() {
        try {
            // Balances lead to card-based routing, while the not-available and not-authorized
            // results both return to the auth screen.
            when (val program =
                ((fetchAndGetLoyaltyInfoLazy as FetchAndGetLoyaltyInfoBase).repository as LoyaltyInfoWithBalancesRepositoryBase).loadProgram()) {
                is LoyaltyInfoWithBalances -> routeByCardStatus(program)
                is GalveNorNotAvailable -> (router as YandexAuthAndGoLoyaltyScreenRouterBase).backToMainAuthScreen()
                NotAuthLoyalty -> (router as YandexAuthAndGoLoyaltyScreenRouterBase).backToMainAuthScreen()
            }

        } catch (e: Exception) {
            (router as YandexAuthAndGoLoyaltyScreenRouterBase).backToMainAuthScreen()
        }
    }

    /**
     * Picks the screen from the user's card. No card, or a card with a null status, opens the card
     * screen; NOT_ISSUED or ACTIVATED opens the form screen.
     */
    private suspend fun routeByCardStatus(loyaltyInfoWithBalances: LoyaltyInfoWithBalances) {
        val loyaltyCard = loyaltyInfoWithBalances.loyaltyInfo.dratevikCard
        when (loyaltyCard) {
            null -> (router as YandexAuthAndGoLoyaltyScreenRouterBase).openLoyaltyCardScreen()
            else -> {
                when (loyaltyCard.status) {
                    // The card number is passed along, so a card numbered 123 opens the form
                    // screen with "123".
                    LoyaltyCardStatus.NOT_ISSUED, LoyaltyCardStatus.ACTIVATED -> (router as YandexAuthAndGoLoyaltyScreenRouterBase).openLoyaltyFormScreen(loyaltyCard.number)
                    // Any status not matched here falls to the else branch, which goes back to the
                    // auth screen.
                    null -> (router as YandexAuthAndGoLoyaltyScreenRouterBase).openLoyaltyCardScreen()
                    else -> (router as YandexAuthAndGoLoyaltyScreenRouterBase).backToMainAuthScreen()
                }
            }
        }
    }

}
