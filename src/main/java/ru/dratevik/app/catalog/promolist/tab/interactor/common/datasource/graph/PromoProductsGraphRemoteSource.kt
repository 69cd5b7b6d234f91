/*
 * Contract for fetching one page of promo products. Assign promoAlias and pager first, then call
 * execute, which returns the result wrapped in RH.
 */
package ru.dratevik.app.catalog.promolist.tab.interactor.common.datasource.graph

import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.common.interactor.product.common.module.PagerIndexed
import ru.dratevik.app.common.network.graph.product.ResultProductsData

/**
 * Implemented by PromoProductsGraphRemoteSourceBase.
 */
interface PromoProductsGraphRemoteSource {
    var promoAlias: String
    var pager: PagerIndexed

    suspend fun execute(): RH<ResultProductsData>
}
