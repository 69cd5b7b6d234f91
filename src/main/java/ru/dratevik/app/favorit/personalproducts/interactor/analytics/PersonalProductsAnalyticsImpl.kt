/*
 * Holds the AppMetricaHelper that PersonalProductsInteractorImpl reaches through a cast to report
 * the selected_for_you_show event.
 */
package ru.dratevik.app.favorit.personalproducts.interactor.analytics

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.favorit.personalproducts.interactor.PersonalProductsAnalytics

internal class PersonalProductsAnalyticsImpl(
    val appMetricaHelper: AppMetricaHelper
) : PersonalProductsAnalytics
