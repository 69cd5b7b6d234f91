/*
 * Implements AuthSmsCodeMetrica with no behaviour and only exposes the given AppMetricaHelper.
 */
package ru.dratevik.app.other.auth.smscode.metrica

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper

class AuthSmsCodeMetricaBase(
    val appMetricaHelper: AppMetricaHelper
) : AuthSmsCodeMetrica
