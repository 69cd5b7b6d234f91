package ru.dratevik.app.common.android.framework.viewmodel.listProduct.router

import kotlinx.coroutines.flow.MutableSharedFlow

import ru.dratevik.app.common.android.framework.viewmodel.listProduct.BaseProductListRouter

/**
 * Keeps the given MutableSharedFlow of NavigationScreen values as its only state.
 */
class BaseProductListRouterBase(private val navigationFlow: MutableSharedFlow<NavigationScreen>) :
    BaseProductListRouter {
}
