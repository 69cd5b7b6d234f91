/*
 * Turns a request to open search into an OpenSearchNavAction carrying the search word and emits it
 * on the shared navigation flow.
 */
package ru.dratevik.app.productsearch.separatesearch.router

import kotlinx.coroutines.flow.MutableSharedFlow

import ru.dratevik.app.common.android.framework.navigation.NavAction
import ru.dratevik.app.common.android.framework.navigation.search.OpenSearchNavAction
import ru.dratevik.app.productsearch.separatesearch.SeparateSearchViewModelRouter

class SeparateSearchViewModelRouterBase(
    override val navigationFlow: MutableSharedFlow<NavAction>,
) : SeparateSearchViewModelRouter {
    override suspend fun openSearch(searchWord: String) {
        // Whether late collectors see the action depends on the flow's replay setting.
        navigationFlow.emit(OpenSearchNavAction(searchWord))
    }
}
