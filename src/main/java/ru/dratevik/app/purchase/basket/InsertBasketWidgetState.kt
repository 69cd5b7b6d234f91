/*
 * Inserts the basket widget into the adapter list just before the order details block or its
 * skeleton, and otherwise returns the list untouched.
 */
package ru.dratevik.app.purchase.basket

import ru.dratevik.app.purchase.basket.adapter.model.BasketWidgetState
import ru.dratevik.app.purchase.basket.adapter.model.DetailingOrderData
import ru.dratevik.app.purchase.basket.adapter.model.SkeletonDetailingOrder
import ru.dratevik.app.purchase.basket.adapter.model.SkeletonItemBasketItem
import ru.dratevik.uikit.model.BaseAdapterData

internal fun insertBasketWidgetState(
    result: List<BaseAdapterData>,
    basketWidgetState: BasketWidgetState
): List<BaseAdapterData> {

    val isBasketWidgetEnable = basketWidgetState.items.isNotEmpty()

    if (!isBasketWidgetEnable) return result

    // Any skeleton product row in the list blocks insertion.
    if (result.any { it is SkeletonItemBasketItem }) return result

    // The widget goes right before the order details block
    val index = result.indexOfFirst { it is DetailingOrderData || it is SkeletonDetailingOrder }

    // indexOfFirst gives -1 when no details row exists, so the widget is dropped rather than
    // placed at the start.
    if (index < 0) return result

    // A copy is changed, so the caller's list stays as it was.
    val resultMutable = result.toMutableList()

    resultMutable.add(index, basketWidgetState)

    return resultMutable
}
