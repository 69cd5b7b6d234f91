/*
 * Passes the advertising product info unchanged to the interactor that shows the advertising
 * information.
 */
package ru.dratevik.app.catalog.productcatalog

import ru.dratevik.app.common.interactor.adversment.AdvertisingDialogOpeningProductInfo

internal suspend fun ProductCatalogViewModel.showAdvertisingInfo(productInfo: AdvertisingDialogOpeningProductInfo) {
    showAdvertisingInfoInteractor.get().showAdvertisingInfo(productInfo)
}
