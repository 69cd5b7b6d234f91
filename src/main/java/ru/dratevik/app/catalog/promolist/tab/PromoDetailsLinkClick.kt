/*
 * Reports the link click to analytics, passing the id as a string, e.g. 42 as "42".
 */
package ru.dratevik.app.catalog.promolist.tab

import java.util.HashMap

fun PromoTabViewModel.promoDetailsLinkClick(id: Int) {
    val params: HashMap<String, *> = hashMapOf<String, Any>().apply {
        put("promo_id", "$id")
    }
    appMetricaHelper.reportEventWithParams("promo_description_link_click", params)
}
