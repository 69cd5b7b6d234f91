/*
 * Contract for obtaining promo codes; forceUpdate requests a fresh fetch instead of cached data.
 */
package ru.dratevik.app.other.personalpromos.interactor.getorfetchpromocodes

interface GetOrFetchPromoCodes {

    suspend operator fun invoke(forceUpdate: Boolean): List<PromoCode>
}
