/*
 * Synchronises the basket with the server in the background: guest users send their locally stored
 * items, logged-in users send none, then the returned basket id is saved in user settings and the
 * returned items are merged into local storage.
 */
package ru.dratevik.app.common.work.sync.interactor.synbasket

import timber.log.Timber
import ru.dratevik.app.common.exception.tryRunSuspend
import ru.dratevik.app.common.interactor.basketproduct.syncbasket.datasource.SyncBasketLocalSource
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.work.sync.interactor.SyncBasketBackground
import ru.dratevik.app.common.work.sync.interactor.synbasket.datasource.SyncBasketBackgroundServiceRemoteSource

class SyncBasketBackgroundImpl(
    private val syncBasketLocalSource: SyncBasketLocalSource,
    private val syncCartMiniDataSource: SyncBasketBackgroundServiceDataSource,
    private val userSettingsHelper: IUserSettingsHelper
) : SyncBasketBackground {

    override suspend fun invoke() {
        tryRunSuspend(onError = ::handleException) {
            val basketEntities =
                if (userSettingsHelper.isLoggedIn()) {
                    listOf()
                } else {
                    syncBasketLocalSource.getBasketList()
                }
            // getOrThrow turns a failed request into an exception, so neither the id nor the local
            // basket is updated on failure.
            val basketSyncResult =
                (syncCartMiniDataSource as SyncBasketBackgroundServiceRemoteSource)
                    .apply { this.basketEntities = basketEntities }.execute()
                    .getOrThrow()
            userSettingsHelper.setCardId(basketSyncResult.id)
            syncBasketLocalSource.mergeBasket(basketSyncResult.items)
        }
    }

    /**
     * Logs the error at info level, wrapped in a new Exception; nothing is rethrown here.
     */
    private fun handleException(e: Throwable) {
        Timber.i(
            Exception(e), "ExceptionSyncBasketBackgroundServiceBase"
        )
    }
}
