/*
 * Applies one basket change from the first checkout step to the local basket store, records the
 * matching analytics event, then reloads the cart. invoke picks one private handler by request
 * kind, waits half a second and calls the first-step cart interactor. Only removal also sends a
 * zero-count entry through the mini-cart data source, merges the returned items into local storage
 * and saves the returned cart id. Each handler finishes before the delay and reload start.
 */
package ru.dratevik.app.purchase.firststep.interactor.changecount

import kotlinx.coroutines.delay
import ru.dratevik.app.common.interactor.basketproduct.basketinterator.UpdateCartMiniDataSource
import ru.dratevik.app.common.interactor.basketproduct.syncbasket.datasource.SyncBasketLocalSource
import ru.dratevik.app.common.storage.room.entitiies.LocalBasketRoomEntity
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.purchase.firststep.interactor.firststep.FirstStepCartInteractor

internal class ChangeProductBasketInteractorImpl(
    private val syncBasketLocalSource: SyncBasketLocalSource,
    private val changeProductBasketAnalytics: ChangeProductBasketAnalytics,
    private val firstStepCartInteractor: FirstStepCartInteractor,
    private val updateCartMiniDataSource: UpdateCartMiniDataSource,
    private val userSettings: IUserSettingsHelper
) : ChangeProductBasketInteractor {

    /**
     * The result is whatever firstStepCartInteractor returns, since that call is the last
     * expression in run.
     */
    override suspend operator fun invoke(requestBasket: ConfirmChangeProductBasket) = run {
        when (requestBasket) {
            is ConfirmChangeProductBasket.UpdateChecked -> updateChecked(requestBasket)
            is ConfirmChangeProductBasket.UpdateCount -> updateCount(requestBasket)
            is ConfirmChangeProductBasket.Removed -> removed(requestBasket)
            is ConfirmChangeProductBasket.Add -> add(requestBasket)
            is ConfirmChangeProductBasket.UpdateAllChecked -> updateAllChecked(requestBasket)
        }
        // Reload the cart after a short pause
        delay(500)
        firstStepCartInteractor(false, null)
    }

    private suspend fun add(requestBasket: ConfirmChangeProductBasket.Add) {
        syncBasketLocalSource.addItem(requestBasket.priceTypeId, requestBasket.xmlId)
        // countNew is fixed at 1 for every add, whatever the basket held before.
        changeProductBasketAnalytics.addToCart(
            xmlId = requestBasket.xmlId,
            price = requestBasket.price,
            countNew = 1,
            categoryLevel4 = requestBasket.categoryPatchName,
            name = requestBasket.name,
            isBundle = requestBasket.isBundle,
            origPrice = requestBasket.priceOld
        )
    }

    private suspend fun removed(requestBasket: ConfirmChangeProductBasket.Removed) {
        syncBasketLocalSource.deleteBasketItem(requestBasket.priceTypeId, requestBasket.xmlId)
        // Before execute, basketItems is replaced with a single entry of count 0 for the removed
        // product and price type; any earlier list is dropped.
        updateCartMiniDataSource.basketItems =
                listOf(
                    LocalBasketRoomEntity(
                        priceTypeId = requestBasket.priceTypeId,
                        count = 0,
                        xmlId = requestBasket.xmlId,
                        isChecked = true
                    )
                )
        // getOrThrow turns a failed result into an exception, so the merge, the card id save, the
        // removal analytics and the reload in invoke are all skipped.
        updateCartMiniDataSource.execute()
            .getOrThrow()
            .also { basketResult ->
                syncBasketLocalSource.mergeBasket(basketResult.items)
                // The cart id from the reply is stored only after its items are merged locally.
                userSettings.setCardId(basketResult.id)
            }
        changeProductBasketAnalytics.removeFromCart(
            xmlId = requestBasket.xmlId,
            price = requestBasket.price,
            categoryLevel4 = requestBasket.categoryPatchName,
            name = requestBasket.name,
            origPrice = requestBasket.priceOld
        )
    }

    private suspend fun updateCount(requestBasket: ConfirmChangeProductBasket.UpdateCount) {
        syncBasketLocalSource.updateBasketItem(requestBasket.xmlId, requestBasket.priceTypeId, true, requestBasket.count)
        changeProductBasketAnalytics.changeCountItem(
            countState = requestBasket.countState,
            xmlId = requestBasket.xmlId,
            price = requestBasket.price,
            origPrice = requestBasket.priceOld,
            name = requestBasket.name,
            categoryLevel4 = requestBasket.categoryPatchName,
            countNew = requestBasket.count
        )
    }

    private suspend fun updateAllChecked(requestBasket: ConfirmChangeProductBasket.UpdateAllChecked) {
        requestBasket.group.forEach {
            // The request flag is the current state and is inverted. Example: isChecked true
            // unchecks every item; isChecked false checks available items and unchecks unavailable
            // ones.
            val isChecked = !requestBasket.isChecked && it.isAvailable
            syncBasketLocalSource.checkItem(it.xmlId, it.priceTypeId, isChecked)
        }
    }

    private suspend fun updateChecked(requestBasket: ConfirmChangeProductBasket.UpdateChecked) {
        requestBasket.group.forEach { basketItemDto ->
            if (requestBasket.xmlId == basketItemDto.xmlId) {
                // Only items with the requested xmlId are written. Example: request xmlId A, price
                // type 1, isChecked false: an available A/1 becomes checked, while A/2 is set
                // unchecked rather than left as it was.
                val isChecked = !requestBasket.isChecked && basketItemDto.isAvailable &&
                        basketItemDto.priceTypeId == requestBasket.priceTypeId
                syncBasketLocalSource.checkItem(basketItemDto.xmlId, basketItemDto.priceTypeId, isChecked)
            }
        }
    }
}
