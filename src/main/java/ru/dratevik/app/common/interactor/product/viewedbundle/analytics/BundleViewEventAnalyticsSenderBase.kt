/*
 * Holds the AppMetricaHelper that ViewBundleInteractorBase casts to and reports through; it adds
 * no methods.
 */
package ru.dratevik.app.common.interactor.product.viewedbundle.analytics

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.common.interactor.product.viewedbundle.BundleViewEventAnalyticsSender

class BundleViewEventAnalyticsSenderBase(
    val appMetricaHelper: AppMetricaHelper
) : BundleViewEventAnalyticsSender {

}
