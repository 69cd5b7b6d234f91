/*
 * Wraps one promo for the list, with callbacks to open it or tap its offline badge, and
 * precomputed flags the holder uses for visibility.
 */
package ru.dratevik.app.catalog.promolist.adapter

import ru.dratevik.app.R
import ru.dratevik.app.catalog.promolist.interactor.PromoSimpleInfo
import ru.dratevik.app.catalog.promolist.interactor.PromoTypeResult
import ru.dratevik.uikit.model.BaseAdapterData

data class PromoSimple(
    val promo: PromoSimpleInfo,
    val openPromo: (url: String?, name: String) -> Unit,
    val clickOfflineBadge: () -> Unit
) : BaseAdapterData {
    override val id: String
        get() = PromoSimple::class.simpleName.orEmpty()

    override val key: String
        get() = id

    val openPromoAction = PromoSimpleClickAction(this, 0)

    /**
     * False for a null or empty description, which hides the description view.
     */
    val hasLink = !promo.description.isNullOrEmpty()

    val offline = promo.type == PromoTypeResult.OFFLINE

    override val type: Int get() = R.layout.item_promo
}
