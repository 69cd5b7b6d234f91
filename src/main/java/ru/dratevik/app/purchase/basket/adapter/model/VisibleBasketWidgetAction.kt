/*
 * Turns a product shown in a basket widget into a view-holder action that carries an analytics
 * payload with its visibility flag. Equality, hash and text form all come from that single
 * payload, so two actions with the same product, source, type and visibility compare equal.
 */
package ru.dratevik.app.purchase.basket.adapter.model

import ru.dratevik.app.catalog.common.event.CollectionType
import ru.dratevik.app.catalog.common.event.WidgetsProductShow
import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch
import ru.dratevik.uikit.model.ViewHolderAction

class VisibleBasketWidgetAction(
    source: String,
    type: CollectionType?,
    goodInSearch: GoodInSearch,
    isVisible: Boolean,
) : ViewHolderAction {
    /**
     * A missing price becomes 0.0 and a missing collection type becomes an empty string.
     */
    val widgetsProductShow = WidgetsProductShow(
        xmlId = goodInSearch.xmlId,
        name = goodInSearch.name,
        price = goodInSearch.price ?: 0.0,
        source = source,
        type = type?.value ?: "",
        shown = isVisible
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VisibleBasketWidgetAction) return false
        return widgetsProductShow == other.widgetsProductShow
    }

    override fun hashCode(): Int = widgetsProductShow.hashCode()

    override fun toString(): String = "VisibleBasketWidgetAction(widgetsProductShow=$widgetsProductShow)"
}
