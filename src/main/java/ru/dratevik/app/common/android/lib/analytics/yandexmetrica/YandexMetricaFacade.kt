/*
 * Sends analytics events to AppMetrica, passing the name and data map of each logEvent call
 * through unchanged.
 */
package ru.dratevik.app.common.android.lib.analytics.yandexmetrica

import io.appmetrica.analytics.AppMetrica

import ru.dratevik.app.common.android.lib.analytics.Analytics

class YandexMetricaFacade constructor() : Analytics {

    override fun logEvent(name: String, data: Map<String, Any?>) {
        AppMetrica.reportEvent(name, data)
    }

}
