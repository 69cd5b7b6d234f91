/*
 * Supplies the discounts event with an analytics helper, optional user settings and a fixed source
 * parameter.
 */
package ru.dratevik.app.catalog.discounts.event

import ru.dratevik.app.catalog.discounts.DiscountsEvent
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper

class DiscountsEventBase(
    override val metrica: AppMetricaHelper,
    val userSettings: UserSettingsHelper?,
) : DiscountsEvent {

    override val eventParams = hashMapOf(
        "source" to "discount_listing",
    )

    /**
     * A mutable per-instance flag that starts false.
     */
    var reportedSuccessfull: Boolean = false
}
