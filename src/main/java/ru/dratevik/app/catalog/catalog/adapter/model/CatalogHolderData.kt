/*
 * Describes one catalog row for the adapter, carrying a category and its click callback, and
 * derives the row's identity from the category's id, name and code.
 */
package ru.dratevik.app.catalog.catalog.adapter.model

import app.dispatch.DispatchLambda

import ru.dratevik.app.R
import ru.dratevik.app.common.interactor.catalog.CategoryRed
import ru.dratevik.uikit.model.BaseAdapterData

data class CatalogHolderData(
    val isFirstLevel: Boolean,
    val category: CategoryRed,
    val onCategoryClick: (CategoryRed) -> Unit,
    val visibleCategory: DispatchLambda
) : BaseAdapterData {

    /**
     * Built once at construction by joining the class name with the category fields, and key
     * returns this same string.
     */
    override val id: String =
        CatalogHolderData::class.java.toString() + category.id + category.name + category.code
    override val type = R.layout.catalog_item
    override val key: String
        get() = id

    /**
     * The row's click: passes this row's category to onCategoryClick.
     */
    val stateHolder = {
        this.onCategoryClick(this.category)
    }
}
