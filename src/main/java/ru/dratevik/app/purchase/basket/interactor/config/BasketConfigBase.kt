/*
 * Implements the BasketConfig marker and exposes the DataStoreFacade it is given as a public
 * property.
 */
package ru.dratevik.app.purchase.basket.interactor.config

import ru.dratevik.app.common.storage.datastore.DataStoreFacade

class BasketConfigBase(
    val dataStore: DataStoreFacade
) : BasketConfig
