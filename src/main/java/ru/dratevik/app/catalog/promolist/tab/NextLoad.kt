/*
 * Requests the promo's products by promoId; nothing loads when promo or promoId is null.
 */
package ru.dratevik.app.catalog.promolist.tab

import ru.dratevik.app.catalog.promolist.tab.adapter.PromoItemData

private suspend fun PromoTabViewModel.nextLoad() {
    (promoDetailsFlow.value as PromoItemData).promo
        ?.promoId
        ?.let { loadProductsPromo(it) }
}
