/*
 * Navigation action from the home screen to the catalog screen, opening one category's subcategory
 * level.
 */
package ru.dratevik.app.common.android.framework.navigation.home

import android.os.Bundle
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction
import ru.dratevik.app.common.interactor.catalog.CategoryRed

class OpenHomeToSubCatalogNavAction(val category: CategoryRed) : NavAction {

    override val arguments: Bundle get() {
        // A new Bundle per read holding the subcategories, the category name and id;
        // FIRST_LEVEL_KEY is always false here.
        return Bundle().apply {
            putParcelableArrayList("NEXT_LEVEL_CATEGORIES_KEY", category.subcategories)
            putBoolean("FIRST_LEVEL_KEY", false)
            putString("NAME_CATEGORIES_KEY", category.name)
            putString("ID_CATEGORY_KEY", category.id)

        }
    }

    override val id: Int
        get() = R.id.action_homeScreen_to_CatalogFragment

}
