package ru.dratevik.app.purchase.firststep.old.interactor.config

import ru.dratevik.app.common.storage.datastore.DataStoreFacade

/**
 * Implements BasketConfig over a DataStoreFacade and adds no members.
 */
class BasketConfigBase(
    private val dataStore: DataStoreFacade,
) : BasketConfig {
}
