package ru.dratevik.app.catalog.common.event

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper

internal class IsgEventBase(
    private val appMetricaHelper: AppMetricaHelper
) : IsgEvent {

    private var isSent = false
    /**
     * hashMapOf gives a mutable map holding one source entry, isg list.
     */
    private val sourceParams = hashMapOf("source" to "isg list")
    private val contextTag = ""
}
