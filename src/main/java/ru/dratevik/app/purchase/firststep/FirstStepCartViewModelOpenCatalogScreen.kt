/*
 * Reports the catalog event, then emits a CatalogNavAction on the router's navigation flow. Both
 * steps cast injected objects to their Impl classes, so any other implementation makes the cast
 * throw.
 */
package ru.dratevik.app.purchase.firststep

import ru.dratevik.app.common.android.framework.navigation.common.CatalogNavAction
import ru.dratevik.app.purchase.firststep.analytics.FirstStepCartAnalyticsImpl
import ru.dratevik.app.purchase.firststep.router.FirstStepCartViewModelRouterImpl

internal suspend fun FirstStepCartViewModel.openCatalogScreen() {
    (analytics.get() as FirstStepCartAnalyticsImpl).appMetricaHelper.reportEvent("catalog")
    (router.get() as FirstStepCartViewModelRouterImpl).navigationFlow.emit(CatalogNavAction())
}
