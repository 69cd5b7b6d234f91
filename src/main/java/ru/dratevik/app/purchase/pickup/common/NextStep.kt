/*
 * Passes the chosen pharmacy on to checkout by emitting one navigation action on the router's
 * flow. The action carries the order data and receive type, and isFirstStep picks the first-step
 * or second-step action.
 */
package ru.dratevik.app.purchase.pickup.common

import ru.dratevik.app.common.android.framework.navigation.purchase.pickup.PickupCommonToCheckoutNavAction
import ru.dratevik.app.common.android.framework.navigation.purchase.pickup.PickupCommonTwoToCheckoutNavAction
import ru.dratevik.app.purchase.checkout.interactor.verification.SelectPharmacyOrderData

private suspend fun PickupCommonViewModel.nextStep(
    orderData: SelectPharmacyOrderData,
    action: PickupAction.NextStepAction
) {
    val orderReceiveType = action.orderReceiveType

    // Both branches pass the same orderData and orderReceiveType; only the type of navigation
    // action differs.
    router.navigationFlow.emit(
        if (isFirstStep) {
            PickupCommonToCheckoutNavAction(orderData, orderReceiveType)
        } else {
            PickupCommonTwoToCheckoutNavAction(orderData, orderReceiveType)
        }
    )
}
