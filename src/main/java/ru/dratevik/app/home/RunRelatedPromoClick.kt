/*
 * Opens a related promo by passing only its URL to openFromUrl.
 */
package ru.dratevik.app.home

import ru.dratevik.app.main.interactor.relatedpromos.RelatedPromoGraphData

suspend fun HomeViewModel.runRelatedPromoClick(promoData: RelatedPromoGraphData) {
    openRelatedPromo.openFromUrl(promoData.url)
}
