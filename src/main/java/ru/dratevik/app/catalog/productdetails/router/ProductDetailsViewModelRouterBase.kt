package ru.dratevik.app.catalog.productdetails.router

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.catalog.productdetails.ProductDetailsViewModelRouter

/**
 * Keeps the navigation flow it is given and adds no overrides of its own.
 */
class ProductDetailsViewModelRouterBase(
    private val navigation: MutableSharedFlow<Any>
) : ProductDetailsViewModelRouter
