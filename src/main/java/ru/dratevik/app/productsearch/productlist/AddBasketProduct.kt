/*
 * Adds a product to the basket from the search list and, when allowed, fetches up to three
 * maybe-interested widget items to show after it. The product's position is found in totalData
 * while skipping RalteMex entries. A skeleton RalteMex goes into interestFlow before the basket
 * call, then the toast is emitted and widgets are fetched. If items come back, the position after
 * the product goes to interestIndexEvents and interestFlow takes the new RalteMex; otherwise
 * interestFlow is set to null.
 */
package ru.dratevik.app.productsearch.productlist

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.update
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.gridproduct.GridProduct
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.interestproduct.ui.RalteMex
import ru.dratevik.app.common.interactor.basketproduct.addbasket.BasketAdditionProductInfo
import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toWidgetProductStateData
import ru.dratevik.app.common.interactor.widget.WidgetType
import ru.dratevik.app.productsearch.productlist.adapter.SingleProducts
import ru.dratevik.uikit.card.WidgetProductState

suspend fun SearchViewModel.addBasketProduct(
    info: BasketAdditionProductInfo,
) {
    // Used as the RalteMex key; for example, xmlId "A1" and name "Soap" give "A1Soap".
    val title = info.xmlId + info.nameProduct

    val currentViewState = totalData.value
    // Gives -1 when no grid or single-products entry has this xmlId.
    val itemIndex = currentViewState.indexOfFirst { data ->
        val matchesGrid = data is GridProduct.Data &&
            data.hasXmlId(
                xmlId = info.xmlId,
            )

        val matchesSingleProducts = data is SingleProducts &&
            data.hasXmlId(
                xmlId = info.xmlId,
            )

        matchesGrid || matchesSingleProducts
    }
    // For [Grid(x), RalteMex, Grid(target)], itemIndex 2 becomes 1 here. A missing item goes
    // through getOrNull to -1 and then to null.
    val productListWithoutInterest = currentViewState
        .filterNot { data ->
            data is RalteMex
        }
        .indexOf(element = currentViewState.getOrNull(index = itemIndex))
        .takeUnless { index ->
            index == -1
        }

    // Both the holder's expiry and a non-empty category path are needed.
    val canShowInterest = canAddedInterestedItemsHolder.get().isExpired() &&
        info.categoriesPath.isNotEmpty()

    val shouldMatchPosition = productListWithoutInterest != null &&
        productListWithoutInterest > -1 &&
        canShowInterest

    if (shouldMatchPosition) {
        // An existing interest item is kept; only an empty flow gets the skeleton.
        interestFlow.update { item ->
            item ?: RalteMex(
                key = title,
                items = persistentListOf(WidgetProductState.Skeleton(key = "1")),
                xmlId = info.xmlId,
            )
        }
    }

    val toast = addBasketProductInteractor.get().addProduct(info = info)
    emitToast(toast = toast)

    // The product is already added at this point, so skipping widgets doesn't undo the basket
    // change.
    if (!canShowInterest || productListWithoutInterest == null || productListWithoutInterest <= -1) {
        return
    }

    val widgetPageModel = widgetsInteractor.getWidgets(
        types = arrayOf(WidgetType.MAYBE_INTERESTED),
        productCategoryCode = info.categoriesPath,
        productXmlId = info.xmlId,
    )

    // At most three suggestions are shown.
    val interestedList = widgetPageModel.maybeInterestedItems.take(3)

    // map to widget states
    val widgetProductStates: List<WidgetProductState> = interestedList
        .map { widgetItem ->
            widgetItem.toWidgetProductStateData(source)
        }

    val interested = widgetProductStates.takeIf {
        it.isNotEmpty()
    }?.toPersistentList()

    // Without interested items no position is emitted.
    val updatedEmission = interested?.let {
        RalteMex(
            key = title,
            items = interested,
            xmlId = info.xmlId,
        )
    }

    // Position 1 after filtering is emitted as 2, just below the product.
    if (updatedEmission != null) {
        interestIndexEvents.emit(productListWithoutInterest + 1)
    }

    // Update the interest product state
    interestFlow.update { updatedEmission }
}
