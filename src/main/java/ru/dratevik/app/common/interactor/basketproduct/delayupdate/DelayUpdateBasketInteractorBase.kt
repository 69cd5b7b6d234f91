/*
 * Applies a basket quantity change locally at once, then sends it to the server, either
 * immediately or as a per-product deferred action that a newer change to the same product cancels.
 * Server calls are serialized by one mutex, and the server's basket is merged locally only when no
 * other call holds that mutex.
 */
package ru.dratevik.app.common.interactor.basketproduct.delayupdate

import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.dratevik.app.common.interactor.basketproduct.basketinterator.UpdateCartMiniDataSource
import ru.dratevik.app.common.interactor.basketproduct.syncbasket.datasource.SyncBasketLocalSource
import ru.dratevik.app.common.storage.room.entitiies.LocalBasketRoomEntity
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import timber.log.Timber

internal class DelayUpdateBasketInteractorBase(
    private val updateCartMiniDataSource: UpdateCartMiniDataSource,
    private val syncBasketLocalSource: SyncBasketLocalSource,
    private val userSettingsHelper: IUserSettingsHelper,
) : DelayUpdateBasketInteractor {

    /**
     * Serializes server calls because they share the data source's mutable basketItems property.
     */
    private val mutex = Mutex()
    /**
     * Holds at most one pending action per xmlId; the next call for that product replaces the
     * entry.
     */
    private val delayedActions: HashMap<String, DelayAndActionSuspend> = hashMapOf()
    private val actionsMutex = Mutex()

    override suspend fun delayUpdate(
        xmlId: String,
        priceTypeId: Int,
        quantity: Int,
        delayed: Boolean,
    ) {
        // The local write comes first, so the new quantity shows even if the server call is
        // cancelled or fails.
        with(syncBasketLocalSource) { updateBasketItem(xmlId, priceTypeId, true, quantity) }

        val action = actionsMutex.withLock {
            // Отменяем ранее отложенное обновление этого товара
            delayedActions[xmlId]?.job?.cancelAndJoin()

            if (delayed) {
                delayedActions[xmlId] = DelayAndActionSuspend { updateBasket(xmlId, priceTypeId, quantity) }
                delayedActions[xmlId]
            } else null
        }
        // Started outside the lock, so a later call can cancel it during its one-second wait.
        if (action != null) {
            action.start()
        } else {
            updateBasket(xmlId, priceTypeId, quantity)
        }
    }

    private suspend fun updateBasket(
        xmlId: String,
        priceTypeId: Int,
        quantity: Int,
    ) {
        try {
            val newBasketItems = arrayListOf(LocalBasketRoomEntity(priceTypeId, quantity, xmlId, true))

            val updatedItems = mutex.withLock {
                // Setting the items and executing must happen under the same lock, or another call
                // could swap the items before execute.
                updateCartMiniDataSource.basketItems = newBasketItems
                val updateResult = updateCartMiniDataSource
                    .execute()
                    .getOrThrow()

                userSettingsHelper.setCardId(updateResult.id)
                updateResult.items
            }

            // Если теперь нет запросов в очереди, применяем на клиенте
            if (!mutex.isLocked) {
                with(syncBasketLocalSource) { mergeBasket(updatedItems) }
            }
        } catch (e: Exception) {
            // Failures are only logged, so the local quantity written earlier stays as it is.
            Timber.i(e, e.message ?: "")
        }
    }

}
