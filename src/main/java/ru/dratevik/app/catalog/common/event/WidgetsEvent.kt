/*
 * Declares how to report a widget product view, either from a GoodInSearch with its collection
 * type or from a prebuilt WidgetsProductShow.
 */
package ru.dratevik.app.catalog.common.event

import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch

interface WidgetsEvent {
    fun sendCollectionProductView(
        goodInSearch: GoodInSearch,
        collectionType: CollectionType,
        screenSource: String
    )

    fun sendProductShow(widgetsProductShow: WidgetsProductShow)
}
