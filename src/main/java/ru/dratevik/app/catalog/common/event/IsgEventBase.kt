/*
 * Holds the helper and the state for ISG product events.
 */
package ru.dratevik.app.catalog.common.event

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper

internal class IsgEventBase(
    override val appMetricaHelper: AppMetricaHelper
) : IsgEvent {

    var isSent = false
    /**
     * A mutable map preset with one entry, source set to "isg list".
     */
    val sourceParams = hashMapOf("source" to "isg list")
    override val pageTag = ""
}
