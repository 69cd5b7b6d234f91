/*
 * Opens checkout by emitting navigation actions into the shared flow that the parent router
 * receives through its constructor. Each call builds two different actions from the same order
 * data and receive type and emits them one after the other.
 */
package ru.dratevik.app.purchase.pickup.pickuplist.router

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.common.android.framework.navigation.purchase.pickup.OldPickupCommonToCheckoutNavAction
import ru.dratevik.app.common.android.framework.navigation.purchase.pickup.OldPickupCommonTwoToCheckoutNavAction
import ru.dratevik.app.common.model.enums.OrderReceiveType
import ru.dratevik.app.purchase.checkout.interactor.verification.SelectPharmacyOrderData
import ru.dratevik.app.purchase.pickup.common.router.PickupViewModelRouterBase

class PickupListGraphViewModelRouterBase(
    navigationFlow: MutableSharedFlow<Any>,
) : PickupViewModelRouterBase(navigationFlow),
    PickupListGraphViewModelRouter {

    override suspend fun openCheckout(
        selectPharmacyOrderData: SelectPharmacyOrderData,
        receiveType: OrderReceiveType
    ) {
        val nav = OldPickupCommonToCheckoutNavAction(
            selectPharmacyOrderData,
            receiveType
        )
        // emit on a MutableSharedFlow can suspend while its buffer is full, so the second action
        // is built only after this one is accepted.
        navigationFlow.emit(nav)
        val nav2 = OldPickupCommonTwoToCheckoutNavAction(
            selectPharmacyOrderData,
            receiveType
        )
        // Collectors receive this action after the first one, in emission order.
        navigationFlow.emit(nav2)
    }
}
