package ru.dratevik.app.purchase.firststep.interactor.checkitem

import ru.dratevik.app.common.interactor.basketproduct.syncbasket.datasource.SyncBasketLocalSource

/**
 * SyncBasketLocalSource is injected, so the caller decides which local basket store it uses.
 */
class CheckItemBasketInteractorBase constructor(
    private val syncBasketLocalSource: SyncBasketLocalSource
) : CheckItemBasketInteractor
