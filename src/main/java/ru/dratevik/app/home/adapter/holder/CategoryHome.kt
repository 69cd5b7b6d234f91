/*
 * Models the home category block as either loaded Data, which lists the categories and uses
 * item_home_first_block, or a Skeleton placeholder with its own layout.
 */
package ru.dratevik.app.home.adapter.holder

import ru.dratevik.app.R
import ru.dratevik.app.main.fragment.main.adapter.product.CategoryHomePage
import ru.dratevik.uikit.model.BaseAdapterData
import ru.dratevik.uikit.model.BaseSkeleton

sealed class CategoryHome : BaseAdapterData {

    data class Data(
        val categories: ArrayList<CategoryHomePage>
    ) : CategoryHome() {
        override val type: Int = R.layout.item_home_first_block
        /**
         * Computed once at construction: 2 or more categories give true, 1 or 0 give false, and
         * later changes to the ArrayList do not update it.
         */
        val multiple = categories.size > 1

    }

    data object Skeleton : CategoryHome(),
        BaseSkeleton {
        override val type: Int = R.layout.skeleton_home_catalog
    }

    /**
     * Data and Skeleton share the id and key "CategoryHome", so both states count as one item.
     */
    private val typeId = CategoryHome::class.simpleName.toString()
    override val id: String get() = typeId
    override val key: String get() = id
}
