/*
 * Clears the cart on the server and saves any cart id the response returns. Only after a
 * successful response does it wipe the locally synced basket rows.
 */
package ru.dratevik.app.purchase.firststep.old.interactor

import dagger.Lazy
import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.common.interactor.basketproduct.syncbasket.datasource.SyncBasketLocalSource
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.purchase.firststep.interactor.clearbasket.ClearCartDataSource
import ru.dratevik.app.purchase.firststep.interactor.clearbasket.datasource.ClearCartServiceRemoteSource

class OldClearCartInteractorImpl(
    private val clearCartDataSource: ClearCartDataSource,
    private val syncBasketLocalSource: Lazy<SyncBasketLocalSource>,
    private val userSettingsHelper: IUserSettingsHelper,
) : OldClearCartInteractor {
    suspend fun clearBasket(): RH<Unit> {
        // The injected data source must be a ClearCartServiceRemoteSource; any other
        // implementation throws ClassCastException here. cartId and regionName are set on that
        // instance before execute runs.
        val result = (clearCartDataSource as ClearCartServiceRemoteSource).apply {
                cartId = userSettingsHelper.getCardId()
                regionName = userSettingsHelper.getRegionCode()
            }.execute()
        // The response may carry a new cart id, stored even when the request failed
        result.getOrNull()?.let { userSettingsHelper.setCardId(it) }
        if (result !is RH.Success<*>) {
            // The failure branch expects an exception; if exceptionOrNull returned null, the !!
            // would throw NullPointerException.
            return RH.Error(result.exceptionOrNull()!!)
        }
        // This is reached only on success, so a failed request leaves local items intact, and Lazy
        // defers creating the local source until the first successful clear.
        syncBasketLocalSource.get().deleteAllItems()
        return RH.Success(Unit)
    }
}
