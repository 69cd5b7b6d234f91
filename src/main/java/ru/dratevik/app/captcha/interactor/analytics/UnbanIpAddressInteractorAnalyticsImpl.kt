/*
 * Implements the interactor analytics type with only a public AppMetricaHelper, which
 * UnbanIpAddressInteractorImpl reaches through a cast to send its event.
 */
package ru.dratevik.app.captcha.interactor.analytics

import ru.dratevik.app.captcha.interactor.UnbanIpAddressInteractorAnalytics
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper

class UnbanIpAddressInteractorAnalyticsImpl(val appMetrica: AppMetricaHelper) : UnbanIpAddressInteractorAnalytics {

}
