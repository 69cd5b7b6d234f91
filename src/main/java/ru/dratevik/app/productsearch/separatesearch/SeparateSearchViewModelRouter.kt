/*
 * Navigation contract for search: a mutable shared flow of navigation actions and a suspend call
 * that opens search.
 */
package ru.dratevik.app.productsearch.separatesearch

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.common.android.framework.navigation.NavAction

interface SeparateSearchViewModelRouter {
    val navigationFlow: MutableSharedFlow<NavAction>

    suspend fun openSearch(searchWord: String)
}
