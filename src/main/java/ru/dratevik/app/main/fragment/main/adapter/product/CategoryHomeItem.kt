/*
 * Holds one home category together with its click callback and a handler. Equality and hash depend
 * only on the category, so two items that carry different callbacks for the same category compare
 * equal.
 */
package ru.dratevik.app.main.fragment.main.adapter.product

import ru.dratevik.app.common.interactor.catalog.CategoryRed
import ru.dratevik.app.home.HomeViewModelHandler

class CategoryHomeItem(
    val category: CategoryRed,
    val onCategoryClickListener: (CategoryRed) -> Unit,
    val visibleCategory: HomeViewModelHandler
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CategoryHomeItem

        // The two function-typed fields are left out of the comparison.
        if (category != other.category) return false

        return true
    }

    override fun hashCode(): Int {
        return category.hashCode()
    }

    override fun toString(): String {
        return "CategoryHomeItem(category=$category, onCategoryClickListener=$onCategoryClickListener, visibleCategory=$visibleCategory)"
    }
}
