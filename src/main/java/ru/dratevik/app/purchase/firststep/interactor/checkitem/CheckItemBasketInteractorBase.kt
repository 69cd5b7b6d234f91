package ru.dratevik.app.purchase.firststep.interactor.checkitem

import ru.dratevik.app.common.interactor.basketproduct.syncbasket.datasource.SyncBasketLocalSource

/**
 * SyncBasketLocalSource is injected, so the caller decides which local basket store it uses.
 */
class CheckItemBasketInteractorBase constructor(
    val syncBasketLocalSource: SyncBasketLocalSource
) : CheckItemBasketInteractor {

    // Stores the checked state of one basket row (product and price type) in the local basket.
    override suspend operator fun invoke(xmlId: String, priceTypeId: Int, isChecked: Boolean) {
        syncBasketLocalSource.checkItem(xmlId, priceTypeId, isChecked)
    }
}
