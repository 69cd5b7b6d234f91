/*
 * Chooses between two address screens by the AddressListComposeFeature flag and emits the matching
 * navigation action into the injected MutableSharedFlow.
 */
package ru.dratevik.app.purchase.firststep.interactor.nextstep.lastaddress.router

import kotlinx.coroutines.flow.MutableSharedFlow

import ru.dratevik.app.common.android.framework.navigation.purchase.StepToEditAddressNavAction
import ru.dratevik.app.common.android.framework.navigation.purchase.StepToOldAddressNavAction
import ru.dratevik.app.purchase.address.common.feature.AddressListComposeFeature
import ru.dratevik.app.purchase.firststep.interactor.nextstep.lastaddress.LastAddressListInteractorRouter

class LastAddressListInteractorRouterImpl(
    val navigationFlow: MutableSharedFlow<Any>,
    val addressListFeature: AddressListComposeFeature
) : LastAddressListInteractorRouter {

    /**
     * emit suspends until the flow accepts the action; an enabled feature sends
     * StepToEditAddressNavAction, otherwise StepToOldAddressNavAction.
     */
    override suspend fun navigateToAddress() {
        if (addressListFeature.isEnabled)
            navigationFlow.emit(StepToEditAddressNavAction())
        else navigationFlow.emit(StepToOldAddressNavAction())
    }
}
