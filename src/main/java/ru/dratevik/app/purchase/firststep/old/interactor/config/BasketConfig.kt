/*
 * Supplies a flow of a nullable string read from the data store.
 */
package ru.dratevik.app.purchase.firststep.old.interactor.config

import kotlinx.coroutines.flow.Flow

interface BasketConfig {
    fun dataStoreFlow(): Flow<String?>
}
