/*
 * Marks one order as viewed and stores the count of orders still in process that the server sends
 * back. The injected data source and settings helper are cast to concrete classes, the remote
 * source is invoked, and the count is saved in the data store under a fixed key.
 */
package ru.dratevik.app.common.interactor.orderhistory.orderviewed

import ru.dratevik.app.common.interactor.orderhistory.orderviewed.datasource.SetViewedOrderRemoteSourceBase
import ru.dratevik.app.common.storage.datastore.DataStoreFacadeBase
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import timber.log.Timber

public class SetViewOrderInteractorBase(
    private val setViewedOrderDataSource: SetViewedOrderDataSource,
    private val userSettings: IUserSettingsHelper
) : SetViewOrderInteractor{

    suspend fun updateViewedOrderCount (partnerId: Int?,orderId:String){
        try {
            // A null count returns early, so the stored value stays unchanged.
            val orderCount = (setViewedOrderDataSource as SetViewedOrderRemoteSourceBase)(partnerId,orderId).getOrThrow()?: return
            ((userSettings as UserSettingsHelper).dataStoreFacade as DataStoreFacadeBase).putInt(orderCount, "ORDER_COUNT")
        }catch (e: Exception){
            // Caught exceptions, cast failures included, are only logged, never rethrown.
            Timber.i(e, "SetViewOrderInteractorBase")
        }
    }

}
