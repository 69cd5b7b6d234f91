/*
 * Implementers must provide a mutable shared flow that carries navigation events of any type.
 */
package ru.dratevik.app.productsearch.productlist

import kotlinx.coroutines.flow.MutableSharedFlow

interface SearchViewModelsRouter {
    val navigationFlow: MutableSharedFlow<Any>
}
