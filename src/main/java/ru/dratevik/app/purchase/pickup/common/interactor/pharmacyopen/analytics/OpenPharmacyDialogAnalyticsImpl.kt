/*
 * Binds the open-pharmacy dialog analytics contract to an AppMetrica helper, declaring no members
 * of its own.
 */
package ru.dratevik.app.purchase.pickup.common.interactor.pharmacyopen.analytics

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.purchase.pickup.common.interactor.pharmacyopen.OpenPharmacyDialogAnalytics

class OpenPharmacyDialogAnalyticsImpl(
    val appMetricaHelper: AppMetricaHelper
) : OpenPharmacyDialogAnalytics
