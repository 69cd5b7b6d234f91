/*
 * Loads the catalog and turns it into the home screen's category item: a skeleton placeholder when
 * the catalog is empty, otherwise a list of pages with six categories each. The result replaces
 * every CategoryHome entry in homeItemsState and leaves the other items as they are.
 */
package ru.dratevik.app.home

import kotlinx.coroutines.flow.update
import ru.dratevik.app.home.adapter.holder.CategoryHome
import ru.dratevik.app.main.fragment.main.adapter.product.CategoryHomePage

internal suspend fun HomeViewModel.loadCategoriesList() {
    val catalog = categories.loadCatalog()

    val categoryHomeItem = if (catalog.isEmpty()) {
        CategoryHome.Skeleton
    } else {
        val categoryHomePages = arrayListOf<CategoryHomePage>()

        // Six categories per page; missing slots of the last page are passed as null
        for (i in 0..(catalog.size / 6)) {
            // When the size is a multiple of six, the range reaches one page too far and this
            // stops it. For example, 12 categories give i = 0..2, and page 2 would start at absent
            // index 12. With 7 categories, page 1 holds index 6 and five nulls.
            if (catalog.getOrNull(i * 6) == null) break

            val cat1 = catalog.getOrNull(i * 6).toCategoryHomeItem()
            val cat2 = catalog.getOrNull(i * 6 + 1).toCategoryHomeItem()
            val cat3 = catalog.getOrNull(i * 6 + 2).toCategoryHomeItem()
            val cat4 = catalog.getOrNull(i * 6 + 3).toCategoryHomeItem()
            val cat5 = catalog.getOrNull(i * 6 + 4).toCategoryHomeItem()
            val cat6 = catalog.getOrNull(i * 6 + 5).toCategoryHomeItem()

            categoryHomePages.add(
                CategoryHomePage(cat1, cat2, cat3, cat4, cat5, cat6)
            )
        }

        CategoryHome.Data(categoryHomePages)
    }

    homeItemsState.update { list ->
        list.map { if (it is CategoryHome) categoryHomeItem else it }
    }
}
