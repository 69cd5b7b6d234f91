/*
 * List item for an empty order history, carrying the callbacks its two buttons run.
 */
package ru.dratevik.app.other.order.myorders.adapter

import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

data class EmptyScreenMyOrderHistory(
    val openCatalog: () -> Unit,
    val openDiscounts: () -> Unit
): BaseAdapterData {

    /**
     * Every instance gets this same class-name id, so the list treats any two empty-screen items
     * as the same item.
     */
    val stableId: String = EmptyScreenMyOrderHistory::class.simpleName.toString()
    override val type: Int = R.layout.item_layout_empty_order_history

    override val id: String get() {
        return stableId
    }

    override val key: String get() = id
}
