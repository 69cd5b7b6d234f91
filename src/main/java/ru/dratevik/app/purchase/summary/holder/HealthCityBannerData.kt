/*
 * Adapter item for a banner holding two optional deferred actions. Its type is the banner layout,
 * and id and key both equal the class simple name.
 */
package ru.dratevik.app.purchase.summary.holder

import ru.dratevik.app.R
import ru.dratevik.app.purchase.summary.OrderSummaryDeferredAction
import ru.dratevik.uikit.model.BaseAdapterData

class HealthCityBannerData(
    val primary: OrderSummaryDeferredAction?,
    val secondary: OrderSummaryDeferredAction?
) : BaseAdapterData {
    override val type: Int = R.layout.purchase_summary_health_city_banner
    /**
     * Every instance shares this id, and key reuses it.
     */
    override val id: String = javaClass.simpleName

    override val key: String = id
}
