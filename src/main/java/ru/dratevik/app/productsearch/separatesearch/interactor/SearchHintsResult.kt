/*
 * Bundles what one hint request returns: product hints, analogs, tabs, categories, popular queries
 * and big-sale entries, each a list whose elements may be null.
 */
package ru.dratevik.app.productsearch.separatesearch.interactor

import ru.dratevik.app.common.interactor.product.common.module.Badge
import ru.dratevik.app.common.model.enums.AdvMarkType
import ru.dratevik.app.productsearch.productlist.interactor.common.datasource.module.AdvertiserInfo

data class SearchHintsResult(
    val hints: List<HintItem?>,
    val analogs: List<HintItem?>,
    val tabs: List<TabItem?>,
    val categories: List<HintCategoriesItem?>,
    val popularQueries: List<QueryPopularItem?>,
    val bigSales: List<BigSaleItem?>
) {
    /**
     * One product hint, in which every field except countBasket, badges and isBundle may be null.
     */
    data class HintItem(
        val name: String?,
        val title: String?,
        val price: Double?,
        val priceOld: Double?,
        val priceTypeId: Int?,
        val xmlId: String?,
        val newCode: String?,
        val url: String?,
        val type: String?,
        val img: String?,
        val maxQuantity: Int?,
        val countBasket: Int,
        val categoryNameNew: String?,
        val advMarkType: AdvMarkType?,
        val advertiserInfo: AdvertiserInfo?,
        val badges: List<Badge>,
        val isBundle: Boolean
    )

    /**
     * Pairs a popular query's text with its amount.
     */
    data class QueryPopularItem(
        val queryText: String,
        val amount: Int
    )

    data class TabItem(
        val tapText: String,
        val relatedSearch: String
    )

    /**
     * Unlike the other nested types, its fields are var, so an instance can be changed after
     * creation.
     */
    data class HintCategoriesItem(
        var name: String,
        var id: String,
        var parentName: String,
        var linkUrl: String
    )
}
