package ru.dratevik.app.purchase.firststep.old.interactor.config

import kotlinx.coroutines.flow.Flow
import ru.dratevik.app.common.storage.datastore.DataStoreFacade

/**
 * Implements BasketConfig over a DataStoreFacade and adds no members.
 */
class BasketConfigBase(
    private val dataStore: DataStoreFacade,
) : BasketConfig {

    // The region name saved in the data store, empty until one is saved.
    override fun dataStoreFlow(): Flow<String?> = dataStore.watchingForString("")
}
