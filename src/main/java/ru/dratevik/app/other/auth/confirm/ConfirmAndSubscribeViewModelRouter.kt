package ru.dratevik.app.other.auth.confirm

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Navigation out of the registration form; ConfirmAndSubscribeViewModelRouterBase implements it.
 */
interface ConfirmAndSubscribeViewModelRouter {
    val navigationFlow: MutableSharedFlow<Any>

    suspend fun backToMainAuthScreen()

    suspend fun openToLoyaltyCardScreenLD()

    suspend fun openToLoyaltyFormScreenLD(token_id: String)
}
