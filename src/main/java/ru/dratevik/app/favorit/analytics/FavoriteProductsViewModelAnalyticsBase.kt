package ru.dratevik.app.favorit.analytics

import javax.inject.Inject
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.favorit.FavoriteProductsViewModelAnalytics

/**
 * Hilt-injectable implementation of FavoriteProductsViewModelAnalytics; it declares no members of
 * its own.
 */
class FavoriteProductsViewModelAnalyticsBase @Inject constructor(
    private val appMetricaHelper: AppMetricaHelper
) : FavoriteProductsViewModelAnalytics
