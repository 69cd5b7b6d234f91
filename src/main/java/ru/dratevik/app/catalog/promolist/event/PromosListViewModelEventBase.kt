/*
 * Binds the promo listing's event interface to an injected metrics helper and an optional user
 * settings helper, with fixed source parameters.
 */
package ru.dratevik.app.catalog.promolist.event

import ru.dratevik.app.catalog.promolist.PromosListViewModelEvent
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper

class PromosListViewModelEventBase(
    override val appMetricaHelper: AppMetricaHelper,
    override val userSettingsHelper: UserSettingsHelper?
) : PromosListViewModelEvent {

    /**
     * The value differs from the event tab's "event", so the two sources stay distinguishable.
     */
    override val sourceParams = hashMapOf<String, String>("source" to "promo_listing")

}
