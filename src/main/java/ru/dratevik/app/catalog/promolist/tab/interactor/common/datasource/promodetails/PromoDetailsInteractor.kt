package ru.dratevik.app.catalog.promolist.tab.interactor.common.datasource.promodetails

import javax.inject.Inject

import dagger.Lazy

/**
 * Holds both promo-detail sources as Dagger Lazy providers, so each one is created only on its
 * first get() call.
 */
class PromoDetailsInteractor @Inject constructor(
    val promoDetailsGraphRemoteSource: Lazy<PromoDetailsGraphRemoteSource>,
    val detailsPromoRemoteSource: Lazy<DetailsPromoRemoteSource>
)
