/*
 * Routes requests to open advertising info through the interactor obtained with get(), suspending
 * until its showAdvertisingInfo call returns.
 */
package ru.dratevik.app.catalog.discounts

import ru.dratevik.app.common.interactor.adversment.AdvertisingDialogOpeningProductInfo
import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toAdvertisingDialogOpeningProductInfo
import ru.dratevik.uikit.card.AdvertisingWidgetProductAction

internal suspend fun DiscountViewModel.showAdvertisingInfo(info: AdvertisingDialogOpeningProductInfo) {
    showAdvertisingInfoInteractor.get().showAdvertisingInfo(info)
}

/**
 * Converts the widget action first, so both overloads reach the same interactor method with one
 * info type.
 */
internal suspend fun DiscountViewModel.showAdvertisingInfo(action: AdvertisingWidgetProductAction) {
    showAdvertisingInfoInteractor.get().showAdvertisingInfo(action.toAdvertisingDialogOpeningProductInfo())
}
