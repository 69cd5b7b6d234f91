/*
 * Logs the "catalog" analytics event, then emits CatalogNavAction on the basket router's
 * navigation flow.
 */
package ru.dratevik.app.purchase.firststep.old

import ru.dratevik.app.common.android.framework.navigation.common.CatalogNavAction
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.purchase.firststep.old.event.BasketEventBase
import ru.dratevik.app.purchase.firststep.old.router.BasketViewModelRouterBase

/**
 * Reporting comes first, so the event is logged even while the emit below suspends.
 */
internal suspend fun BasketFragmentViewModel.openCatalog() {
    ((basketEvent as BasketEventBase).appMetricaHelper as AppMetricaHelperBase).reportEvent("catalog")
    (basketViewModelRouter as BasketViewModelRouterBase).navigationFlow.emit(CatalogNavAction())
}
