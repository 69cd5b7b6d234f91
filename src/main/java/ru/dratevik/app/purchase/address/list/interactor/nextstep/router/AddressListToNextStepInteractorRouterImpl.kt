/*
 * Implements the address list's next-step router interface by holding a caller-supplied shared
 * flow of navigation objects.
 */
package ru.dratevik.app.purchase.address.list.interactor.nextstep.router

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.purchase.address.list.interactor.nextstep.AddressListToNextStepInteractorRouter

internal class AddressListToNextStepInteractorRouterImpl(
    val navigationFlow: MutableSharedFlow<Any>
) : AddressListToNextStepInteractorRouter
