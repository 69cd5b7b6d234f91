/*
 * Turns a checkout request into navigation commands emitted on a shared flow. It first emits a
 * back action for the current screen, then picks one or both checkout actions from the nullable
 * checkout flag. Each emit is awaited in turn, so collectors receive the commands in this order.
 */
package ru.dratevik.app.purchase.pickup.choosepharmacydialogmulti.router

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.common.android.framework.navigation.Navigation
import ru.dratevik.app.common.android.framework.navigation.SimpleBackAction
import ru.dratevik.app.common.android.framework.navigation.purchase.pickup.PickupCommonToCheckoutNavAction
import ru.dratevik.app.common.android.framework.navigation.purchase.pickup.PickupCommonTwoToCheckoutNavAction
import ru.dratevik.app.common.model.enums.OrderReceiveType
import ru.dratevik.app.purchase.checkout.interactor.verification.SelectPharmacyOrderData
import ru.dratevik.app.purchase.pickup.choosepharmacydialogmulti.ChoosePharmacyDialogViewModelRouter

class ChoosePharmacyDialogViewModelRouterImpl(
    val navigationFlow: MutableSharedFlow<Navigation>
) : ChoosePharmacyDialogViewModelRouter {

    override suspend fun openCheckout(
        orderData: SelectPharmacyOrderData,
        source: OrderReceiveType,
        checkout: Boolean?
    ) {
        // Always emitted before any checkout action, so the back step comes first.
        navigationFlow.emit(SimpleBackAction)

        // True emits only PickupCommonToCheckoutNavAction, and false emits only
        // PickupCommonTwoToCheckoutNavAction.
        when (checkout) {
            true -> {
                navigationFlow.emit(PickupCommonToCheckoutNavAction(orderData, source))
            }

            false -> {
                navigationFlow.emit(PickupCommonTwoToCheckoutNavAction(orderData, source))
            }

            // A null flag emits both actions, the PickupCommon one and then the PickupCommonTwo
            // one.
            null -> {
                navigationFlow.emit(PickupCommonToCheckoutNavAction(orderData, source))
                navigationFlow.emit(PickupCommonTwoToCheckoutNavAction(orderData, source))
            }
        }
    }
}
