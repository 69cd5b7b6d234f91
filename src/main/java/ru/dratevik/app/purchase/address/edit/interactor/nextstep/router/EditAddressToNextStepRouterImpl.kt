/*
 * Router that exposes the shared flow of navigation actions the confirm step emits into.
 */
package ru.dratevik.app.purchase.address.edit.interactor.nextstep.router

import kotlinx.coroutines.flow.MutableSharedFlow

import ru.dratevik.app.purchase.address.edit.interactor.nextstep.EditAddressToNextStepRouter

/**
 * The flow is typed Any, so collectors must check which action they receive.
 */
class EditAddressToNextStepRouterImpl(
    val navigationFlow: MutableSharedFlow<Any>
) : EditAddressToNextStepRouter
