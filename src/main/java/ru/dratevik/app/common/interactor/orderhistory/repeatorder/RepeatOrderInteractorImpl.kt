/*
 * Repeats a past order: its products go to a remote source, the returned items are merged into the
 * local basket, and the returned id is saved as the card id. Nothing here catches errors, so an
 * exception from a cast or from the request reaches the caller before the basket or card id
 * changes.
 */
package ru.dratevik.app.common.interactor.orderhistory.repeatorder

import ru.dratevik.app.common.interactor.basketproduct.syncbasket.datasource.SyncBasketLocalSource
import ru.dratevik.app.common.interactor.basketproduct.syncbasket.datasource.SyncBasketLocalSourceBase
import ru.dratevik.app.common.interactor.orderhistory.common.model.OrdersHistoryData
import ru.dratevik.app.common.interactor.orderhistory.repeatorder.datasource.RepeatOrderServiceRemoteSource
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper

class RepeatOrderInteractorImpl (
    private val repeatOrderServiceDataSource: RepeatOrderServiceDataSource,
    private val syncBasketLocalSource: SyncBasketLocalSource,
    private val userSettingsHelper: IUserSettingsHelper

) : RepeatOrderInteractor {

    override suspend fun repeatOrder (products:List<OrdersHistoryData.OrderProduct>){
        val helper = userSettingsHelper as UserSettingsHelper
        helper.getCardId()
        helper.getRegionCode()
        val remoteSource = repeatOrderServiceDataSource as RepeatOrderServiceRemoteSource
        // Input is passed by assigning this property rather than as an argument to execute.
        remoteSource.products = products
        val basketId = remoteSource.execute().getOrThrow()
        (syncBasketLocalSource as SyncBasketLocalSourceBase).mergeBasket(basketId.items)
        // The card id changes only after the merge has finished.
        helper.setCardId(basketId.id)
    }
}
