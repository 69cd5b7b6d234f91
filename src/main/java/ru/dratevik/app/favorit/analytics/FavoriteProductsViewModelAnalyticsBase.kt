/*
 * Sends analytics events through AppMetricaHelper. Each call reports one event with a fixed name
 * and a string-keyed parameter map. Product views are filtered by the badge flag before anything
 * is sent.
 */
package ru.dratevik.app.favorit.analytics

import javax.inject.Inject
import ru.dratevik.app.catalog.isgproducts.IsgViewInfo
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.favorit.FavoriteProductsViewModelAnalytics

class FavoriteProductsViewModelAnalyticsBase @Inject constructor(
    private val appMetricaHelper: AppMetricaHelper
) : FavoriteProductsViewModelAnalytics {

    // Price type 14 is reported as "isg" and any other type as "dsg", as on the search screen.
    override fun trackIsgRadioButtonClick(xmlId: String, priceTypeId: Int) {
        appMetricaHelper.reportEventWithParams(
            "isg_radio_button_click",
            hashMapOf(
                "product_id" to xmlId,
                "option" to if (priceTypeId == 14) "isg" else "dsg"
            )
        )
    }

    // Reported only while the expiring badge is shown.
    override fun trackIsgView(info: IsgViewInfo) {
        if (!info.isExpiringBadgeDisplayed) return
        // The product_type value depends only on isOrContainsISG, not on the badge check above.
        // The screen, name and price values are passed through from info unchanged.
        appMetricaHelper.reportEventWithParams(
            "product_view",
            hashMapOf(
                "screen" to info.source,
                "product_type" to if (info.isOrContainsISG) "isg_labeled" else "isg_unlabeled",
                "product_id" to info.xmlId,
                "name" to info.nameProduct,
                "price" to info.price,
            )
        )
    }
}
