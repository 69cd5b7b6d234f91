/*
 * Updates a product's favorite flag through the shared favorites interactor, then reports a
 * like_click analytics event tagged with the cart screen, the product id and the resulting state.
 * Both constructor dependencies are cast to concrete types before use.
 */
package ru.dratevik.app.purchase.firststep.interactor.updatefavrorite

import java.util.HashMap

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.common.interactor.favorite.update.UpdateFavoriteProductsInteractor
import ru.dratevik.app.common.interactor.favorite.update.UpdateFavoriteProductsInteractorBase
import ru.dratevik.app.purchase.firststep.interactor.updatefavrorite.analytics.UpdateFavoriteProductCartAnalyticsImpl

// Обновить избранное
class UpdateFavoriteProductCartInteractorImpl(
    private val updateFavoriteProductsInteractor: UpdateFavoriteProductsInteractor,
    private val updateFavoriteProductCartAnalytics: UpdateFavoriteProductCartAnalytics
) : UpdateFavoriteProductCartInteractor {
    override suspend fun updateFavorite(productID: String) {
        // The returned flag is read as whether the product is in favorites after the update.
        val inFavorite = (updateFavoriteProductsInteractor as UpdateFavoriteProductsInteractorBase).updateFavorite(productID)
        val appMetricaHelper = (updateFavoriteProductCartAnalytics as UpdateFavoriteProductCartAnalyticsImpl).appMetricaHelper
        val params = HashMap<String, String>()
        params["screen"] = "cart"
        params["product_id"] = productID
        // true maps to like and false to unlike, so the event records the state returned above
        // rather than the tap itself.
        params["new_value"] = if (inFavorite) "like" else "unlike"
        (appMetricaHelper as AppMetricaHelperBase).reportEventWithParams("like_click", params)
    }
}
