/*
 * One promo as mapped from the promo list response; the last four fields are nullable.
 */
package ru.dratevik.app.catalog.promolist.interactor

data class PromoSimpleInfo(
    val name: String,
    val alias: String,
    val type: PromoTypeResult,
    val activeTo: String?,
    val description: String?,
    val pictureSrc: String?,
    val url: String?,
)
