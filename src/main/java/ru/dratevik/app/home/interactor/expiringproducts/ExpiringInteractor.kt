package ru.dratevik.app.home.interactor.expiringproducts

/**
 * Supplies expiring products wrapped in ExpiringResult and suspends while fetching them.
 */
interface ExpiringInteractor {
    suspend fun fetchExpiringProducts(): ExpiringResult
}
