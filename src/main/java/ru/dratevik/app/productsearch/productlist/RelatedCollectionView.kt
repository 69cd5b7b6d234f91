/*
 * Reports a collection product view by sending the callback's product and collection type, along
 * with the view model's source, through widgetsEvent. widgetsEvent must be a WidgetsEventBase,
 * because the cast throws otherwise.
 */
package ru.dratevik.app.productsearch.productlist

import ru.dratevik.app.catalog.common.event.CollectionType
import ru.dratevik.app.catalog.common.event.WidgetsEventBase
import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch

/**
 * invoke() = (viewModel.widgetsEvent as WidgetsEventBase).sendCollectionProductView(product, type, viewModel.source)
 */
internal class RelatedCollectionView(private val viewModel: SearchViewModel) : (GoodInSearch, CollectionType) -> Unit {
    override fun invoke(product: GoodInSearch, type: CollectionType) {
        (viewModel.widgetsEvent as WidgetsEventBase).sendCollectionProductView(
            product = product,
            type = type,
            source = viewModel.source,
        )
    }
}
