package ru.dratevik.app.common.interactor.basket.addbasket

import ru.dratevik.app.catalog.productdetails.interactor.product.ProductDetailsDataSource
import ru.dratevik.app.common.interactor.basketproduct.basketinterator.BasketItemInteractor
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

class AddBasketWithNotificationBase(
    private val userSettings: IUserSettingsHelper,
    private val productDetailsDataSource: ProductDetailsDataSource,
    private val basketItemInteractor: BasketItemInteractor,
) : AddBasketWithNotification {
    /**
     * Exceptions other than cancellation from loading or adding are logged and not rethrown, so the caller gets no failure
     * signal.
     */
    override suspend fun addBasketAndNotify(productId: String) {
        try {
            // Arguments in the data source's order: product id, price group (the region code), then
            // two flags off. getOrThrow turns a failed load into an exception caught below; a null priceTypeId
            // falls back to 1.
            productDetailsDataSource.loadProductDetails(productId, userSettings.getRegionCode(), false, false).getOrThrow()
                .let { product ->
                    basketItemInteractor.addBasketItem(product.priceTypeId ?: 1, product.xmlId)
                }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e, "AddBasketWithNotificationBase")
        }
    }
}
