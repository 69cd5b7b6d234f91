/*
 * Declares a suspending source that builds a CartInfo for a region from an optional cart id, an
 * optional receive type and the local basket items.
 */
package ru.dratevik.app.purchase.firststep.interactor.firststep

import ru.dratevik.app.common.model.enums.OrderReceiveType
import ru.dratevik.app.common.storage.room.entitiies.LocalBasketRoomEntity

internal interface CartInfoDataSource {
    suspend fun invoke(
        regionId: String,
        cartId: String?,
        receiveType: OrderReceiveType?,
        items: List<LocalBasketRoomEntity>
    ): CartInfo
}
