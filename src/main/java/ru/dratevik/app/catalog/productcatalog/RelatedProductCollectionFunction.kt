/*
 * Reports a collection product view through widgetsEvent, adding the view model's source to the
 * caller's product and collection type, instead of calling a view model handler.
 */
package ru.dratevik.app.catalog.productcatalog

import ru.dratevik.app.catalog.common.event.CollectionType
import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch

class RelatedProductCollectionFunction(
    private val viewModel: ProductCatalogViewModel
) : Function2<GoodInSearch, CollectionType, Unit> {

    override operator fun invoke(goodInSearch: GoodInSearch, collectionType: CollectionType) {
        viewModel.widgetsEvent.sendCollectionProductView(goodInSearch, collectionType, viewModel.source)
    }

}
