package ru.dratevik.app.productsearch.separatesearch.hintsadapter.models

import ru.dratevik.app.R
import ru.dratevik.app.productsearch.separatesearch.interactor.SearchHintsResult

data class CategoryData(
    val category: SearchHintsResult.HintCategoriesItem,
    val onCategoryClick: (Any) -> Unit
) : HintsAdapterBaseData {

    /**
     * The class-name prefix keeps this id apart from other row types built from the same string,
     * such as "class …CategoryData" + "5".
     */
    private val stableId: String = (this::class.java.toString() + category.id)
    private val layoutRes: Int = R.layout.search_history_category_item
    override fun getType(): Int = layoutRes
    override fun getId(): String = stableId
    override fun getKey(): String = getId()
}
