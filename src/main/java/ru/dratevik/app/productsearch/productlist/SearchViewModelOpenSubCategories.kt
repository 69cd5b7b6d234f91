/*
 * Routes a tapped category by its code. A few fixed codes map to dedicated navigation actions, and
 * one opens an external page through the custom tabs provider instead of emitting. Every other
 * code opens the sub-catalog for that category.
 */
package ru.dratevik.app.productsearch.productlist

import ru.dratevik.app.common.android.framework.navigation.common.AllPromoNavAction
import ru.dratevik.app.common.android.framework.navigation.common.CatalogNavAction
import ru.dratevik.app.common.android.framework.navigation.common.DiscountsNavAction
import ru.dratevik.app.common.android.framework.navigation.common.ISGNavAction
import ru.dratevik.app.common.android.framework.navigation.common.SubCatalogNavAction
import ru.dratevik.app.common.interactor.catalog.CategoryRed

class SearchViewModelOpenSubCategories(
    private val red: CategoryRed,
    private val model: SearchViewModel,
) {
    suspend operator fun invoke() {
        val router = model.searchRouter
        val customTabsProvider = model.customTabsProvider
        // Codes are matched as exact strings, so any unlisted code falls to the else branch and
        // navigates into that category's sub-catalog.
        when (red.code) {
            "9" -> router.navigationFlow.emit(AllPromoNavAction())
            "all" -> router.navigationFlow.emit(CatalogNavAction())
            "13" -> router.navigationFlow.emit(DiscountsNavAction())
            "14" -> router.navigationFlow.emit(ISGNavAction())
            "15" -> customTabsProvider.get().openUrl(
                "https://shop.example/analizy/"
            )
            else -> router.navigationFlow.emit(SubCatalogNavAction(red))
        }
    }
}
