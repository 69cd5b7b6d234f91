/*
 * Fetches promo codes anew; GetOrFetchPromoCodesBase calls it on forced or uncached reads.
 */
package ru.dratevik.app.other.personalpromos.interactor.getorfetchpromocodes

interface PromoCodesRepository {

    suspend fun refreshPromoCodes(): List<PromoCode>
}
