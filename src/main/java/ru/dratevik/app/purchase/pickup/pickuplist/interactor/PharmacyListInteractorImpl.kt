/*
 * Fetches a page of pharmacies by writing the pager and toggle names into the remote source's
 * fields and then running it; request() reads those fields when building the query.
 */
package ru.dratevik.app.purchase.pickup.pickuplist.interactor

import ru.dratevik.app.common.interactor.product.common.module.PagerIndexed
import ru.dratevik.app.purchase.pickup.pickuplist.interactor.datasource.CartPharmacyListServiceRemoteSource

class PharmacyListInteractorImpl(
    private val dataSource: CartPharmacyListServiceDataSource,
): PharmacyListInteractor {

    /**
     *  Получить список аптек
     */
    override suspend fun fetchPharmacies(
        pager: PagerIndexed,
        filterToggles: List<String>?,
    ) = (dataSource as CartPharmacyListServiceRemoteSource).run {
        this.pager = pager
        this.filterToggles = filterToggles
        execute()
    }

}
