/*
 * Declares an injectable SearchViewModelsAnalytics implementation that holds an AppMetricaHelper
 * and adds no members of its own.
 */
package ru.dratevik.app.productsearch.productlist.analytics

import javax.inject.Inject
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.productsearch.productlist.SearchViewModelsAnalytics

class SearchViewModelsAnalyticsBase @Inject constructor(
    val appMetricaHelper: AppMetricaHelper
): SearchViewModelsAnalytics
