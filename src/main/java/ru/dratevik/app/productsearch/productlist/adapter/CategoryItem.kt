/*
 * Pairs a category with its click callback as an adapter entry, and onClick calls that callback
 * with this category. Its id and key are the class name, shared by every instance.
 */
package ru.dratevik.app.productsearch.productlist.adapter

import ru.dratevik.app.R
import ru.dratevik.app.common.interactor.catalog.CategoryRed
import ru.dratevik.uikit.model.BaseAdapterData

data class CategoryItem (
    val item: CategoryRed,
    val onCategoryClickListener : (CategoryRed) -> Unit) : BaseAdapterData {
    val onClick: () -> Unit = { onCategoryClickListener(item) }

    override val type: Int get() = R.layout.item_layout_categori
    override val id: String get() = CategoryItem::class.simpleName.toString()

    override val key: String get() = id
}
