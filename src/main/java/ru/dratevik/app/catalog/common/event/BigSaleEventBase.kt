/*
 * Gives BigSaleEvent's default methods the helper they reach by casting.
 */
package ru.dratevik.app.catalog.common.event

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper

internal class BigSaleEventBase(
    val appMetricaHelper: AppMetricaHelper
) : BigSaleEvent
