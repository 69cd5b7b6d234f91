/*
 * Reports that a product in the basket widget was shown. It packs the product, the source and the
 * collection into a single analytics show event. Equality, hashing and toString use only that
 * event, so two actions built from the same values compare equal.
 */
package ru.dratevik.app.purchase.firststep.old.adapter.model

import ru.dratevik.app.catalog.common.event.CollectionType
import ru.dratevik.app.catalog.common.event.WidgetsProductShow
import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch
import ru.dratevik.uikit.model.ViewHolderAction

class VisibleBasketWidgetAction(
    source: String,
    type: CollectionType?,
    goodInSearch: GoodInSearch,
    active: Boolean
) : ViewHolderAction {
    /**
     * Built once at construction. A null price becomes 0.0 and a null type becomes an empty
     * collection name, so the event never holds null for these fields.
     */
    val widgetsProductShow: WidgetsProductShow = WidgetsProductShow(
        xmlId = goodInSearch.xmlId,
        name = goodInSearch.name,
        price = goodInSearch.price ?: 0.0,
        source = source,
        collectionName = type?.value ?: "",
        isAd = active
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VisibleBasketWidgetAction) return false
        return widgetsProductShow == other.widgetsProductShow
    }

    override fun hashCode(): Int = widgetsProductShow.hashCode()

    override fun toString(): String = "VisibleBasketWidgetAction(widgetsProductShow=$widgetsProductShow)"
}
