/*
 * Satisfies ProductDetailsViewModelRouter solely by holding the MutableSharedFlow<Any> passed in
 * as its navigation property.
 */
package ru.dratevik.app.catalog.productdetails.router

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.catalog.productdetails.ProductDetailsViewModelRouter

class ProductDetailsViewModelRouterBase(
    override val navigation: MutableSharedFlow<Any>
) : ProductDetailsViewModelRouter
