/*
 * Puts the basket widget directly above the first order-detailing row, which may be real or a
 * skeleton, and leaves the list unchanged otherwise.
 */
package ru.dratevik.app.purchase.firststep.old

import ru.dratevik.app.purchase.firststep.old.adapter.model.BasketWidgetState
import ru.dratevik.app.purchase.firststep.old.adapter.model.DetailingOrderData
import ru.dratevik.app.purchase.firststep.old.adapter.model.SkeletonDetailingOrder
import ru.dratevik.app.purchase.firststep.old.adapter.model.SkeletonItemBasketItem
import ru.dratevik.uikit.model.BaseAdapterData

internal fun insertBasketWidget(list: List<BaseAdapterData>, widget: BasketWidgetState): List<BaseAdapterData> {
    // The list is also returned as is when the widget has no items, skeleton basket rows are
    // showing, or no detailing row exists.
    if (widget.items.isEmpty()) return list
    if (list.any { it is SkeletonItemBasketItem }) return list
    val detailingOrderIndex = list.indexOfFirst { it is DetailingOrderData || it is SkeletonDetailingOrder }
    if (detailingOrderIndex < 0) return list
    // Inserting at the detailing row's index pushes that row down by one; for example, with
    // detailing at 4, the widget lands at 4 and detailing moves to 5.
    return list.toMutableList().apply { add(detailingOrderIndex, widget) }
}
