/*
 * Contract for opening an event or promo screen from a URL.
 */
package ru.dratevik.app.home.interactor.openrelatedpromo

interface OpenRelatedPromo {
    suspend fun openFromUrl(url: String)
}
