/*
 * Changes one product's basket count from the product card and reports each change to analytics.
 * Each count change reads the current count from syncBasketLocalSource and, unless update finds no
 * difference, writes through basketItemInteractor. It then either reports the product card and
 * returns a deletion message, or calls trackBasketChange for an add or remove event. Analytics go
 * through the appMetricaHelper of productDetailsEvent, so that object must be a
 * ProductDetailsEventBase or the casts throw.
 */
package ru.dratevik.app.catalog.productdetails.interactor.updatebasket

import ru.dratevik.app.R
import ru.dratevik.app.catalog.productdetails.ShotProductDetail
import ru.dratevik.app.catalog.productdetails.event.ProductDetailsEventBase
import ru.dratevik.app.catalog.productdetails.interactor.updatebasket.event.UpdateProductDetailsEvent
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.interactor.basketproduct.basketinterator.BasketItemInteractor
import ru.dratevik.app.common.interactor.basketproduct.syncbasket.datasource.SyncBasketLocalSource

class UpdateBasketProductDetailsInteractorBase(
    private val basketItemInteractor: BasketItemInteractor,
    private val syncBasketLocalSource: SyncBasketLocalSource,
    private val productDetailsEvent: UpdateProductDetailsEvent,
    private val stringProvider: StringProvider
) : UpdateBasketProductDetailsInteractor {

    override suspend fun increment(shot: ShotProductDetail) {
        // Increment never deletes; a stored count of 2 writes 3 and reports quantity 3, the new
        // total rather than the step.
        val currentCount = syncBasketLocalSource.getCount(shot.priceTypeId, shot.xmlId)
        basketItemInteractor.updateBasketItem(shot.xmlId, shot.priceTypeId, currentCount + 1)
        trackBasketChange(shot, true, currentCount + 1)
    }

    override suspend fun decrement(shot: ShotProductDetail): String? {
        // A stored count of 1 gives 0 and deletes the item; a count of 3 gives 2 and only updates
        // it.
        val newCount = syncBasketLocalSource.getCount(shot.priceTypeId, shot.xmlId) - 1
        var resultString: String? = null
        if (newCount == 0) {
            basketItemInteractor.deleteBasketItem(shot.priceTypeId, shot.xmlId)
            // A deletion is reported through reportProductCard instead of trackBasketChange, so no
            // remove-cart event is sent here.
            productDetailsEvent.reportProductCard(shot)
            resultString = stringProvider.getString(R.string.product_delete_successfully)
        } else {
            basketItemInteractor.updateBasketItem(shot.xmlId, shot.priceTypeId, newCount)
            trackBasketChange(shot, false, newCount)
        }
        return resultString
    }

    override suspend fun update(shot: ShotProductDetail, newCount: Int): String? {
        val existingCount = syncBasketLocalSource.getCount(shot.priceTypeId, shot.xmlId)

        // With an equal count there is no write and no event, and null tells the caller there is
        // no message.
        if (existingCount == newCount) {
            return null
        }

        var resultString: String? = null

        // This is worked out before the zero check, but only the update branch uses it. For
        // example, going from 2 to 5 is an add and going from 5 to 2 is a remove.
        val isIncrement = newCount > existingCount
        if (newCount == 0) {
            basketItemInteractor.deleteBasketItem(shot.priceTypeId, shot.xmlId)
            productDetailsEvent.reportProductCard(shot)
            resultString = stringProvider.getString(R.string.product_delete_successfully)
        } else {
            basketItemInteractor.updateBasketItem(shot.xmlId, shot.priceTypeId, newCount)
            trackBasketChange(shot, isIncrement, newCount)
        }
        return resultString
    }

    override suspend fun addBasket(shot: ShotProductDetail): String {
        basketItemInteractor.addBasketItem(shot.priceTypeId, shot.xmlId)
        // This cast throws ClassCastException when the injected event object is another
        // UpdateProductDetailsEvent implementation.
        val appMetricaHelper = (productDetailsEvent as ProductDetailsEventBase).appMetricaHelper
        val attributes = hashMapOf(
            "source" to "product card",
            "product_id" to shot.xmlId,
            "product_type" to shot.getType(),
        )
        appMetricaHelper.reportEvent("add_cart")
        appMetricaHelper.reportEventWithParams("add_to_card_click", attributes)
        // Adding always reports a quantity of 1, and a missing old price is sent as 0.0.
        appMetricaHelper.reportAddCartItem(
            sourceName = "product card",
            xmlId = shot.xmlId,
            price = shot.price,
            originalPrice = shot.priceOld ?: 0.0,
            nameProduct = shot.name,
            categoriesPath = shot.categoriesPath,
            quantity = 1,
        )
        return stringProvider.getString(R.string.product_added_successfully)
    }

    private fun ShotProductDetail.getType(): String {
        return when {
            // isBundle is checked first, so a product that is both bundle and isOnlyIsg is
            // reported as "combo".
            isBundle -> "combo"
            isOnlyIsg -> "isg"
            else -> "regular"
        }
    }

    /**
     * quantity is the basket total after the change, not the size of the step.
     */
    fun trackBasketChange(
        shot: ShotProductDetail,
        isIncrement: Boolean,
        quantity: Int
    ) {
        val appMetricaHelper = (productDetailsEvent as ProductDetailsEventBase).appMetricaHelper
        val currentPrice = shot.price
        val oldPrice = shot.priceOld ?: 0.0

        if (isIncrement) {
            appMetricaHelper.reportAddCartItem(
                sourceName = "product card",
                xmlId = shot.xmlId,
                price = currentPrice,
                originalPrice = oldPrice,
                nameProduct = shot.name,
                categoriesPath = shot.categoriesPath,
                quantity = quantity,
            )
        } else {
            appMetricaHelper.reportRemoveCartItem(
                sourceName = "product card",
                xmlId = shot.xmlId,
                price = currentPrice,
                originalPrice = oldPrice,
                nameProduct = shot.name,
                categoriesPath = shot.categoriesPath,
                quantity = quantity,
            )
        }
    }

}
