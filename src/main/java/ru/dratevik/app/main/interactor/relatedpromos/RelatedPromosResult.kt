/*
 * Wraps the promo list. Here an empty list means there are no promos to show.
 */
package ru.dratevik.app.main.interactor.relatedpromos

data class RelatedPromosResult(
    val relatedPromos: List<RelatedPromoGraphData>
)
