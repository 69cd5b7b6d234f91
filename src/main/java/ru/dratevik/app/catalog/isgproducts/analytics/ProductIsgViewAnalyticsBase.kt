/*
 * Sends ISG screen events to AppMetrica through AppMetricaHelperBase, with parameters built as a
 * string-keyed HashMap. A radio-button click reports the product id and the chosen option. A
 * product view is reported only when the expiring badge was shown.
 */
package ru.dratevik.app.catalog.isgproducts.analytics

import ru.dratevik.app.catalog.isgproducts.IsgViewInfo
import ru.dratevik.app.catalog.isgproducts.ProductIsgViewAnalytics
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase

class ProductIsgViewAnalyticsBase(
    private val appMetricaHelper: AppMetricaHelper
) : ProductIsgViewAnalytics {

    override fun trackRadioButtonClick(buttonId: Int, xmlId: String) {
        // Only id 14 maps to "isg". Every other id, including unexpected ones, is reported as
        // "dsg", so an id of 7 gives "dsg".
        val option = when (buttonId) {
            14 -> "isg"
            else -> "dsg"
        }

        (appMetricaHelper as AppMetricaHelperBase).reportEventWithParams(
            "isg_radio_button_click",
            hashMapOf("product_id" to xmlId, "option" to option)
        )
    }

    override fun trackProductView(isgViewInfo: IsgViewInfo) {
        // Views where the expiring badge was not shown send nothing, so product_view events cover
        // only badge-showing impressions.
        if (!isgViewInfo.isExpiringBadgeDisplayed) return

        // The label follows isOrContainsISG alone: true gives "isg_labeled" and false gives
        // "isg_unlabeled".
        val productType = if (isgViewInfo.isOrContainsISG) "isg_labeled" else "isg_unlabeled"

        (appMetricaHelper as AppMetricaHelperBase).reportEventWithParams(
            "product_view",
            hashMapOf(
                "screen" to isgViewInfo.source,
                "product_type" to productType,
                "product_id" to isgViewInfo.xmlId,
                "name" to isgViewInfo.nameProduct,
                "price" to isgViewInfo.price
            )
        )
    }

}
