/*
 * Toggles a product's favorite state through the update interactor. It reports an add_to_favorites
 * event, carrying the source and product id, only when the toggle added the product. It then
 * returns the toast string resource for the outcome.
 */
package ru.dratevik.app.common.interactor.favorite.updatefavorite

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.viewmodel.Toast
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.common.interactor.favorite.update.UpdateFavoriteProductsInteractor
import ru.dratevik.app.common.interactor.favorite.update.UpdateFavoriteProductsInteractorBase
import ru.dratevik.app.common.interactor.favorite.updatefavorite.analytics.AddedToFavoritesAnalyticsEventSenderBase

class UpdateFavoriteProductInteractorBase(
    val updateFavoriteProductsInteractor: UpdateFavoriteProductsInteractor,
    val addedToFavoritesAnalyticsEventSender: AddedToFavoritesAnalyticsEventSender
) : UpdateFavoriteProductInteractor {

    override suspend operator fun invoke(source: String, xmlId: String): Toast.Resource {
        // Both dependencies are cast to their concrete Base classes, so any other implementation
        // throws ClassCastException here.
        val isAddedToFavorites =
            (updateFavoriteProductsInteractor as UpdateFavoriteProductsInteractorBase).updateFavorite(xmlId)
        if (isAddedToFavorites) {
            // Analytics event is only sent when the product was added
            val eventSender = addedToFavoritesAnalyticsEventSender as AddedToFavoritesAnalyticsEventSenderBase
            (eventSender.appMetricaHelper as AppMetricaHelperBase).reportEventWithParams(
                "add_to_favorites",
                hashMapOf("source" to source, "product_id" to xmlId)
            )
        }
        // true gives add_favorite_product and false gives delete_favorite_product.
        return when {
            isAddedToFavorites -> Toast.Resource(R.string.add_favorite_product)
            else -> Toast.Resource(R.string.delete_favorite_product)
        }
    }
}
