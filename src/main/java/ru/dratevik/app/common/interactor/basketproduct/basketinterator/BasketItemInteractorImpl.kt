package ru.dratevik.app.common.interactor.basketproduct.basketinterator

import ru.dratevik.app.common.interactor.basketproduct.basketinterator.datasource.UpdateCartMiniServiceRemoteSource
import ru.dratevik.app.common.interactor.basketproduct.syncbasket.datasource.SyncBasketLocalSource
import ru.dratevik.app.common.interactor.basketproduct.syncbasket.datasource.SyncBasketLocalSourceBase
import ru.dratevik.app.common.storage.room.entitiies.LocalBasketRoomEntity
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

class BasketItemInteractorImpl(
	private val updateCartMiniDataSource: UpdateCartMiniDataSource,
	 val syncBasketLocalSource: SyncBasketLocalSource,
	private val userSettingsHelper: IUserSettingsHelper
) : BasketItemInteractor {

	/**
	 * Writes the item locally before syncing, so a failed sync leaves the local row in place.
	 */
	override suspend fun addBasketItem(productId: Int, itemKey: String) {
		(syncBasketLocalSource as SyncBasketLocalSourceBase).run {
			addItem(xmlId = itemKey, priceTypeId = productId)
		}

		// A newly added item is sent to the server with quantity 1
		updateBasket(itemKey = itemKey, quantity = 1, productId = productId)

	}

	override suspend fun deleteBasketItem(productId: Int, itemKey: String) {
		(syncBasketLocalSource as SyncBasketLocalSourceBase).run {
			deleteBasketItem(
				xmlId = itemKey,
				priceTypeId = productId
			)
		}

		// A deleted item is sent to the server with quantity 0
		updateBasket(itemKey = itemKey, quantity = 0, productId = productId)
	}

	/**
	 * Sends just this one item, then merges the returned items into the local store and saves the
	 * returned id as card id. Cancellation is rethrown; any other exception, including a failed cast, is only logged.
	 */
	suspend fun updateBasket(itemKey: String, productId: Int, quantity: Int) {
		try {

			(updateCartMiniDataSource as UpdateCartMiniServiceRemoteSource).run {

				basketItems = arrayListOf(
					LocalBasketRoomEntity(
						xmlId = itemKey,
						priceTypeId = productId,
						count = quantity,
						isChecked = true
					)
				)

				// getOrThrow turns a failed result into an exception for the catch below.
				execute().getOrThrow().run {

					with(syncBasketLocalSource as SyncBasketLocalSourceBase) {
						mergeBasket(items)

						(userSettingsHelper as UserSettingsHelper).setCardId(id = id)
					}
				}
			}

		} catch (e: Exception) {
			if (e is CancellationException) throw e
			Timber.e(e, e.message ?: "")
		}
	}

	/**
	 * This cast sits outside any try, so a mismatched source throws to the caller.
	 */
	override suspend fun updateBasketItem(itemKey: String, productId: Int, quantity: Int) {
		with(syncBasketLocalSource as SyncBasketLocalSourceBase) {
			updateBasketItem(
				xmlId = itemKey,
				priceTypeId = productId,
				isChecked = true,
				count = quantity
			)
		}

		updateBasket(itemKey = itemKey, quantity = quantity, productId = productId)
	}
}
