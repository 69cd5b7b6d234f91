/*
 * Builds referrer pharmacies from parameter maps, checks whether one is still valid, and reports
 * virtual card events through AppMetricaHelper. fromParams stamps each record with the current
 * time, and checkActual later measures that stamp against a seven-day window.
 */
@file:JvmName("ReferrerPharmacyKt")

package ru.dratevik.app.common.interactor.loyaltyprogram

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.common.util.mapOfNotNull
import java.util.concurrent.TimeUnit

/**
 * Returns null when c_id is missing, null or blank. A non-String value throws ClassCastException.
 */
fun ReferrerPharmacy.Companion.fromParams(params: Map<String, Any?>) = (params["c_id"] as String?)
    ?.takeIf { it.isNotBlank() }
    ?.let { id ->
        ReferrerPharmacy(
            id = id,
            timestamp = System.currentTimeMillis(),
        )
    }

// A referrer pharmacy stays actual for 7 days
fun ReferrerPharmacy.checkActual() = takeIf {
    (System.currentTimeMillis() <=
            it.timestamp + TimeUnit.DAYS.toMillis(7L))
            && it.id.isNotBlank()
}

fun AppMetricaHelper.logCreateVirtualCardClick(pharmacy: ReferrerPharmacy?, screen: String?, isAuthorized: Boolean) {
    reportEventWithParams(
        eventName = "create_virtual_card_click",
        eventParameters = mapOfNotNull(
            "store_id" to pharmacy?.id,
            "screen" to screen,
            "is_auth" to isAuthorized.toString(),
        )
    )
}

/**
 * A null cardNumber is kept as a null value in the parameter map.
 */
fun AppMetricaHelper.logCreateVirtualCardSuccess(cardNumber: String?) {
    reportEventWithParams(
        eventName = "create_virtual_card_success",
        eventParameters = mapOf("card_number" to cardNumber)
    )
}
