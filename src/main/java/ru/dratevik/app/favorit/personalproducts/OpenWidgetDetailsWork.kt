/*
 * Opens details for a product tapped in a widget card. The widget action is first converted to
 * DetailsScreenOpeningProductInfo and then passed to the same details interactor that
 * openDetailsWork uses.
 */
package ru.dratevik.app.favorit.personalproducts

import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toDetailsScreenOpeningProductInfo
import ru.dratevik.app.common.interactor.product.opendetails.OpenDetailsInteractorBase
import ru.dratevik.uikit.card.OpenWidgetProductAction

suspend fun PersonalProductsViewModel.openWidgetDetailsWork(
    action: OpenWidgetProductAction
) {
    val info = action.toDetailsScreenOpeningProductInfo()
    (openDetailsInteractor.get() as OpenDetailsInteractorBase)
        .openDetails(info)
}
