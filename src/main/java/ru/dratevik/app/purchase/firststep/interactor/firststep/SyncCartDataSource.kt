package ru.dratevik.app.purchase.firststep.interactor.firststep

import ru.dratevik.app.common.storage.room.entitiies.LocalBasketRoomEntity

/**
 * Public, unlike the other data sources here.
 */
interface SyncCartDataSource {
    suspend fun invoke(
        basket: List<LocalBasketRoomEntity>,
        serverId: String?,
        regionCode: String
    ): SyncCart
}
