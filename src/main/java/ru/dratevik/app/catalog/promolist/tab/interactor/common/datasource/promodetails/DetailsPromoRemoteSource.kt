/*
 * Declares the contract for loading one promo's details by id or alias, with the result wrapped in
 * RH.
 */
package ru.dratevik.app.catalog.promolist.tab.interactor.common.datasource.promodetails

import ru.dratevik.app.common.exception.RH

/**
 * Implemented by DetailsPromoRemoteSourceBase.
 */
interface DetailsPromoRemoteSource {
    suspend fun getResult(id: Int?, alias: String?): RH<DetailsPromoResult>
}
