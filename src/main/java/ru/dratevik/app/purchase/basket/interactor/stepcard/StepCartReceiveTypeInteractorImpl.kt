/*
 * Recalculates the basket step for a chosen receive type. It reads the locally stored basket,
 * sends its positive-quantity positions through the pre-order source and unwraps the reply. It
 * then stores the returned cart id and synced basket locally before returning the data. Each
 * dependency is cast to a concrete class, so passing other implementations throws
 * ClassCastException.
 */
package ru.dratevik.app.purchase.basket.interactor.stepcard

import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.common.interactor.basketproduct.syncbasket.datasource.SyncBasketLocalSource
import ru.dratevik.app.common.interactor.basketproduct.syncbasket.datasource.SyncBasketLocalSourceBase
import ru.dratevik.app.common.model.enums.OrderReceiveType
import ru.dratevik.app.common.storage.room.entitiies.LocalBasketRoomEntity
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.purchase.basket.interactor.stepcard.datasource.StepCartPreOrderRemoteSource

class StepCartReceiveTypeInteractorImpl(
        private val syncBasketLocalSource: SyncBasketLocalSource,
        private val userSettingsHelper: IUserSettingsHelper,
        private val stepCartPreOrderDataSource: StepCartPreOrderDataSource
) : StepCartReceiveTypeInteractor {

    override suspend operator fun invoke(
            receiveType: OrderReceiveType
    ): StepCardData {

        // only positions with a positive quantity are sent for the pre-order
        val syncBasket = (syncBasketLocalSource as SyncBasketLocalSourceBase).getBasket()
                .filter { entity: LocalBasketRoomEntity -> entity.quantity > 0 }
        // The request is passed as mutable properties on this shared source, so each call
        // overwrites the previous call's values and must set both before execute.
        val source = stepCartPreOrderDataSource as StepCartPreOrderRemoteSource
        source.receiveType = receiveType
        // Example: local quantities 2, 0 and 1 send only the two positions with 2 and 1.
        source.basketItems = syncBasket

        val response: RH<StepCardData> = source.execute()
        // The cart id and basket below are saved only once value() returns.
        val data: StepCardData = response.value()

        (userSettingsHelper as UserSettingsHelper).setCartId(data.cartId)
        (syncBasketLocalSource as SyncBasketLocalSourceBase).saveBasket(data.syncBasket)

        // The returned object is the same one whose cartId and syncBasket were just saved.
        return data
    }

}
