/*
 * Contract for view models that publish navigation events as untyped values on a shared flow.
 */
package ru.dratevik.app.catalog.productdetails

import kotlinx.coroutines.flow.MutableSharedFlow

interface ProductDetailsViewModelRouter {
    val navigation: MutableSharedFlow<Any>
}
