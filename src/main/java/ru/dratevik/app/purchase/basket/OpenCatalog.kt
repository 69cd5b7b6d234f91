package ru.dratevik.app.purchase.basket

import ru.dratevik.app.common.android.framework.navigation.common.CatalogNavAction
import ru.dratevik.app.purchase.basket.event.BasketEventBase
import ru.dratevik.app.purchase.basket.router.BasketViewModelRouterBase

/**
 * Открыть каталог
 */
suspend fun BasketFragmentViewModel.openCatalog() {
    (basketEvent as BasketEventBase).appMetricaHelper.reportEvent("catalog")

    (basketViewModelRouter as BasketViewModelRouterBase).navActions.emit(CatalogNavAction())
}
