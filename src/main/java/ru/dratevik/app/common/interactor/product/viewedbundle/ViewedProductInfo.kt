/*
 * Describes a viewed product for analytics and can be built directly or from a search result.
 */
package ru.dratevik.app.common.interactor.product.viewedbundle

import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch

data class ViewedProductInfo(
    val source: String,
    val xmlId: String,
    val nameProduct: String,
    val price: Double?,
    val isBundle: Boolean
) {
    /**
     * Copies fields from GoodInSearch, and isBundle is true only when goodInSearch.isBundle equals
     * true.
     */
    constructor(
        source: String,
        goodInSearch: GoodInSearch
    ) : this(
        source = source,
        xmlId = goodInSearch.xmlId,
        nameProduct = goodInSearch.name,
        price = goodInSearch.price,
        isBundle = goodInSearch.isBundle == true
    )
}
