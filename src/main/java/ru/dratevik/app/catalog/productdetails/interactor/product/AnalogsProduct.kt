/*
 * Holds analog search results with a count kept as its own field rather than taken from the list
 * size.
 */
package ru.dratevik.app.catalog.productdetails.interactor.product

import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch

data class AnalogsProduct constructor(
    val analogsItems: List<GoodInSearch>,
    val analogsCount: Int
)
