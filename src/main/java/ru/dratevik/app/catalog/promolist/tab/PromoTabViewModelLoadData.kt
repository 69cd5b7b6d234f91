/*
 * Loads promo details, stores them in promoDetailsFlow, updates the selected position, and then
 * loads the promo's products when an alias comes back.
 */
package ru.dratevik.app.catalog.promolist.tab

import kotlinx.coroutines.flow.update
import ru.dratevik.app.catalog.promolist.tab.adapter.PromoItemData
import ru.dratevik.app.catalog.promolist.tab.interactor.common.datasource.promodetails.DetailsPromoResult

suspend fun PromoTabViewModel.loadData() {
    // A non-empty title is resolved through the graph source, otherwise details are loaded by position
    val detailsResult: DetailsPromoResult? = if (!title.isNullOrEmpty()) {
        // promoAlias is set before execute; getOrThrow rethrows failures, leaving the flow and the
        // position untouched.
        promoDetailsInteractor
            .promoDetailsGraphRemoteSource.get()
            .apply { promoAlias = this@loadData.title }
            .execute().getOrThrow()
    } else {
        promoDetailsInteractor
            .detailsPromoRemoteSource.get()
            .getResult(
                selectedPosition,
                title,
            ).getOrThrow()
    }

    // Only promo is replaced; both click callbacks carry over from the previous state.
    promoDetailsFlow.update { data ->
        PromoItemData(
            promo = detailsResult,
            onClicked = data.onClicked,
            onOfflineBadgeClick = data.onOfflineBadgeClick
        )
    }

    // A result with id 42 sets the position to 42; a null result keeps the old position.
    selectedPosition = detailsResult?.id ?: selectedPosition
    detailsResult?.alias?.let { data -> loadProductsPromo(data) }
}
