package ru.dratevik.app.catalog.promolist.eventTab

import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper

/**
 * Sealed, so implementations must stay in this module and package, which lets a `when` over events
 * be exhaustive.
 */
sealed interface EventTabViewModelEvent {
    val appMetricaHelper: AppMetricaHelper

    val stringProvider: StringProvider

    val sourceParams: HashMap<String, String>
}
