/*
 * Turns a deep-linked category into navigation under the home menu tab, where the target screen
 * depends on whether the category has subcategories.
 */
package ru.dratevik.app.common.android.framework.navigation.deepLinks

import androidx.core.os.bundleOf
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavActionMenu
import ru.dratevik.app.common.interactor.catalog.CategoryRed

class OpenDeepLinksToCatalogNavAction(
    val category: CategoryRed
) : NavActionMenu {

    override val id: Int = R.id.navigationHome

    /**
     * Recomputed on each read. A category with an empty subcategories list opens the product
     * catalog for that category. Any other category opens the catalog list, which is handed its
     * subcategories.
     */
    override val ids: List<NavActionMenu.IDAndBundle>
        get() = if (category.subcategories.isEmpty()) {
            // The category id goes under category_code and its code goes under category_alias; the
            // two are easy to swap by mistake.
            listOf(
                NavActionMenu.IDAndBundle(
                    R.id.productCatalogFragment,
                    bundleOf(
                        "category_code" to category.id,
                        "category_alias" to category.code,
                        "name_catalog" to category.name
                    )
                )
            )
        } else {
            // The whole subcategories list is passed in the bundle, with FIRST_LEVEL_KEY set to
            // false.
            listOf(
                NavActionMenu.IDAndBundle(
                    R.id.CatalogFragment,
                    bundleOf(
                        "NEXT_LEVEL_CATEGORIES_KEY" to category.subcategories,
                        "FIRST_LEVEL_KEY" to false,
                        "NAME_CATEGORIES_KEY" to category.name
                    )
                )
            )
        }
}
