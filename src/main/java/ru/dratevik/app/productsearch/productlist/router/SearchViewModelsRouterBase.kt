/*
 * Implements SearchViewModelsRouter by exposing a caller-supplied shared flow as its navigation
 * channel.
 */
package ru.dratevik.app.productsearch.productlist.router

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.productsearch.productlist.SearchViewModelsRouter

class SearchViewModelsRouterBase(
    override val navigationFlow: MutableSharedFlow<Any>
) : SearchViewModelsRouter {

}
