/*
 * Reports that a related product was viewed in a collection: it casts widgetsEvent to
 * WidgetsEventBase, which throws ClassCastException if it is another type, and sends the product,
 * the type and the source.
 */
package ru.dratevik.app.catalog.productdetails

import ru.dratevik.app.catalog.common.event.CollectionType
import ru.dratevik.app.catalog.common.event.WidgetsEventBase
import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch

internal class RelatedItemWidgetsEvent(private val receiver: ProductDetailsViewModel) : (GoodInSearch, CollectionType) -> Unit {
    override fun invoke(product: GoodInSearch, type: CollectionType) {
        (receiver.widgetsEvent as WidgetsEventBase).sendCollectionProductView(product, type, receiver.source)
    }
}
