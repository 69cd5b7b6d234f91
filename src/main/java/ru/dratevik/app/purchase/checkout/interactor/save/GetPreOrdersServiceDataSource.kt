package ru.dratevik.app.purchase.checkout.interactor.save

import ru.dratevik.app.common.exception.RH

/**
 * Loads the saved orders of a card; set the request fields before execute.
 */
interface GetPreOrdersServiceDataSource {
    var includePharmacyName: Boolean
    var preOrdersService: GetPreOrdersService
    suspend fun execute(): RH<MultiOrders>
}
