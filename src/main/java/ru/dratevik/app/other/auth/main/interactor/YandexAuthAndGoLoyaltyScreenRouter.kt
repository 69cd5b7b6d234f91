/*
 * Declares the suspending navigation steps taken after Yandex sign-in.
 */
package ru.dratevik.app.other.auth.main.interactor

interface YandexAuthAndGoLoyaltyScreenRouter {
    suspend fun openLoyaltyCardScreen()

    suspend fun openLoyaltyFormScreen(identifier: String)

    suspend fun backToMainAuthScreen()
}
