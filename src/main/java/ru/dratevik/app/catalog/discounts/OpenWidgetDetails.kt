/*
 * Overloads openDetails for widget card actions: the action is mapped to details-opening info and
 * then passed to the same details interactor.
 */
package ru.dratevik.app.catalog.discounts

import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toDetailsScreenOpeningProductInfo
import ru.dratevik.uikit.card.OpenWidgetProductAction

internal suspend fun DiscountViewModel.openDetails(info: OpenWidgetProductAction) {
    info.toDetailsScreenOpeningProductInfo().let { openDetailsInteractor.get().openDetails(it) }
}
