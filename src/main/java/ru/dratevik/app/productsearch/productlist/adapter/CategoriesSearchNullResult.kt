/*
 * Wraps the category items into one adapter entry that is drawn with the horizontal categories
 * layout. Its id and key are both the class name, so every instance shares them.
 */
package ru.dratevik.app.productsearch.productlist.adapter

import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

/**
 * Список категорий, показываемый при пустом результате поиска
 */
data class CategoriesSearchNullResult(val items : ArrayList<CategoryItem>) : BaseAdapterData {
    override val type: Int get() = R.layout.item_layout_catigories_horizontal
    override val id: String get() = CategoriesSearchNullResult::class.simpleName.toString()

    override val key: String get() = id
}
