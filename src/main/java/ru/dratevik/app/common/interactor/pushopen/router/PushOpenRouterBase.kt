/*
 * Implements the empty router contract and exposes a public navigation flow.
 */
package ru.dratevik.app.common.interactor.pushopen.router

import kotlinx.coroutines.flow.MutableSharedFlow

class PushOpenRouterBase(
    val navigationFlow: MutableSharedFlow<Any?>,
) : PushOpenRouter {

}
