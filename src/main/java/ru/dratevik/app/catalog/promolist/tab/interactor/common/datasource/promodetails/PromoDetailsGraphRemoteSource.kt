/*
 * Declares the contract for loading promo details by alias: promoAlias holds the input and execute
 * returns an RH-wrapped result.
 */
package ru.dratevik.app.catalog.promolist.tab.interactor.common.datasource.promodetails

import ru.dratevik.app.common.exception.RH

/**
 * Implemented by PromoDetailsGraphRemoteSourceBase.
 */
interface PromoDetailsGraphRemoteSource {
    var promoAlias: String?

    suspend fun execute(): RH<DetailsPromoResult>
}
