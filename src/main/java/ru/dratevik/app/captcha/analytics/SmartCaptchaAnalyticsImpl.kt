/*
 * Implements the captcha analytics type by holding an AppMetricaHelper as a public property, and
 * defines no methods.
 */
package ru.dratevik.app.captcha.analytics

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper

class SmartCaptchaAnalyticsImpl(val appMetrica: AppMetricaHelper) : SmartCaptchaAnalytics {

}
