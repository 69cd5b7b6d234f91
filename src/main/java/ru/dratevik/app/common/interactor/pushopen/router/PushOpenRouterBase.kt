package ru.dratevik.app.common.interactor.pushopen.router

import kotlinx.coroutines.flow.MutableSharedFlow

class PushOpenRouterBase(
    private val navigationFlow: MutableSharedFlow<Any?>,
) : PushOpenRouter {

}
