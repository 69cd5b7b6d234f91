/*
 * Implements SeparateSearchEvent by only supplying its appMetrics helper, so any other behaviour
 * comes from the interface.
 */
package ru.dratevik.app.productsearch.separatesearch.event

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.productsearch.separatesearch.SeparateSearchEvent

class SeparateSearchEventBase(
    override val appMetrics: AppMetricaHelper
) : SeparateSearchEvent {

}
