package ru.dratevik.app.other.auth.smscode

/**
 * Router contract for the SMS code view model.
 */
interface AuthSmsCodeViewModelRouter {
    suspend fun backToMainAuthScreen()

    suspend fun openToLoyaltyCardScreenLD()

    suspend fun openToLoyaltyFormScreenLD(loyaltyId: String)
}
