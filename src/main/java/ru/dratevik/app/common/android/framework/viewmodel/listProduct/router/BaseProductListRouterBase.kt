package ru.dratevik.app.common.android.framework.viewmodel.listProduct.router

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.common.android.framework.navigation.Navigation

import ru.dratevik.app.common.android.framework.viewmodel.listProduct.BaseProductListRouter

/**
 * Keeps the shared navigation flow, into which list screens emit their navigation actions.
 */
class BaseProductListRouterBase(val navigationFlow: MutableSharedFlow<Navigation>) :
    BaseProductListRouter {
}
