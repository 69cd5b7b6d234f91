package ru.dratevik.app.common.interactor.product.opendetails.router

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.common.android.framework.navigation.Navigation

import ru.dratevik.app.common.interactor.product.opendetails.ProductDetailsScreenOpener

/**
 * Holds the shared navigation flow into which the product details screen is opened.
 */
class ProductDetailsScreenOpenerBase(
    val navigationFlow: MutableSharedFlow<Navigation>,
) : ProductDetailsScreenOpener {

}
