/*
 * Returns a handler that opens the details of an active in-stock product, converting the tapped
 * GoodInSearch to short product info first.
 */
package ru.dratevik.app.home

import ru.dratevik.app.common.android.framework.viewmodel.product.BaseProductCardViewModel.Companion.toShortProductInfo
import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch

private inline fun HomeViewModel.ActiveInStockSelectedProduct(): (GoodInSearch) -> Unit {
    return { onOpenItemClick(it.toShortProductInfo()) }
}
