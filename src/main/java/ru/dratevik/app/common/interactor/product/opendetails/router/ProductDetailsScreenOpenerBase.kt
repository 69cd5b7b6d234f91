package ru.dratevik.app.common.interactor.product.opendetails.router

import kotlinx.coroutines.flow.MutableSharedFlow

import ru.dratevik.app.common.interactor.product.opendetails.ProductDetailsScreenOpener

/**
 * The star-projected flow type gives no element type, so emitting to it needs the concrete type.
 */
class ProductDetailsScreenOpenerBase(
    val navigationFlow: MutableSharedFlow<*>,
) : ProductDetailsScreenOpener {

}
