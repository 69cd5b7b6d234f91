/*
 * Opens the catalog screen one level below the given category, passing that category's
 * subcategories, name and id in a new bundle on each read.
 */
package ru.dratevik.app.common.android.framework.navigation.common

import android.os.Bundle

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction
import ru.dratevik.app.common.interactor.catalog.CategoryRed

class SubCatalogNavAction(
    val categoryRed: CategoryRed
) : NavAction {
    override val id: Int
        get() = R.id.CatalogFragment
    override val arguments: Bundle?
        get() = Bundle().apply {
            putParcelableArrayList(
                "NEXT_LEVEL_CATEGORIES_KEY",
                categoryRed.subcategories
            )
            // Every action of this type sets this flag to false; only the list, name and id depend
            // on the category.
            putBoolean("FIRST_LEVEL_KEY", false)
            putString("NAME_CATEGORIES_KEY", categoryRed.name)
            putString("ID_CATEGORY_KEY", categoryRed.id)
        }
}
