/*
 * Contract pairing an AppMetricaHelper with a string-keyed map of event parameters.
 */
package ru.dratevik.app.catalog.discounts

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper

interface DiscountsEvent {
    val metrica: AppMetricaHelper
    val eventParams: HashMap<String, String>
}
