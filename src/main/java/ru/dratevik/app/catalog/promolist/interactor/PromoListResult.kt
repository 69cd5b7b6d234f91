/*
 * Holds one page of promo summaries plus the total count reported by the server.
 */
package ru.dratevik.app.catalog.promolist.interactor

data class PromoListResult(
    val items: ArrayList<PromoSimpleInfo>,
    val totalCount: Int,
)
