/*
 * Keeps the caller-supplied MutableSharedFlow as navigationFlow and declares no methods of its
 * own.
 */
package ru.dratevik.app.common.android.framework.viewmodel.filterProduct.router

import kotlinx.coroutines.flow.MutableSharedFlow

import ru.dratevik.app.common.android.framework.viewmodel.filterProduct.BaseFilterRouter

class BaseFilterRouterBase(
    val navigationFlow: MutableSharedFlow<Any>
): BaseFilterRouter {

}
