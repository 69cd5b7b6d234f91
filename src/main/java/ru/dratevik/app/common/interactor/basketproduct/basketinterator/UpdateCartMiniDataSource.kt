package ru.dratevik.app.common.interactor.basketproduct.basketinterator

import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.common.storage.room.entitiies.LocalBasketRoomEntity

/**
 * Sends basketItems to the server basket; UpdateCartMiniServiceRemoteSource implements it.
 */
interface UpdateCartMiniDataSource {
    var basketItems: List<LocalBasketRoomEntity>

    suspend fun execute(): RH<BasketUpdateResult>
}
