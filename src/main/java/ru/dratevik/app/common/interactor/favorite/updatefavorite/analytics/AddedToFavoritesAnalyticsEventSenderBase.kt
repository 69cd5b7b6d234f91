/*
 * Implements the added-to-favorites analytics sender contract, keeping the given AppMetrica helper
 * as a public property for sending events.
 */
package ru.dratevik.app.common.interactor.favorite.updatefavorite.analytics

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.common.interactor.favorite.updatefavorite.AddedToFavoritesAnalyticsEventSender

class AddedToFavoritesAnalyticsEventSenderBase(
    val appMetricaHelper: AppMetricaHelper
) : AddedToFavoritesAnalyticsEventSender
