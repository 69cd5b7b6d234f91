/*
 * Wraps one hint category and its click callback as a list item whose view type is its layout
 * resource and whose id joins the class name and category id.
 */
package ru.dratevik.app.productsearch.separatesearch.hintsadapter.models

import ru.dratevik.app.R
import ru.dratevik.app.productsearch.separatesearch.interactor.SearchHintsResult

data class CategoryData(
    val category: SearchHintsResult.HintCategoriesItem,
    val onCategoryClick: (SearchHintsResult.HintCategoriesItem) -> Unit
) : HintsAdapterBaseData {

    private val stableId: String = (this::class.java.toString() + category.id)
    private val layoutRes: Int = R.layout.search_history_category_item
    override val type: Int get() = layoutRes
    override val id: String get() = stableId
    override val key: String get() = id
}
