/*
 * Navigation action from the edit-pickup screen to checkout. It carries the same two arguments as
 * the pickup-to-checkout action, but along a different graph action.
 */
package ru.dratevik.app.common.android.framework.navigation.purchase.pickup

import android.os.Bundle
import androidx.core.os.bundleOf
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction
import ru.dratevik.app.common.model.enums.OrderReceiveType
import ru.dratevik.app.purchase.checkout.interactor.verification.SelectPharmacyOrderData

class OldPickupCommonTwoToCheckoutNavAction(
    selectPharmacyOrderData: SelectPharmacyOrderData?,
    orderReceiveType: OrderReceiveType
) : NavAction {

    override val id: Int = R.id.action_oldEditPickupCommonFragment_to_orderFragment
    override val arguments: Bundle? = bundleOf().apply {
        // The keys come from OldPickupCommonToCheckoutNavAction, so checkout reads both actions'
        // bundles with one set of keys. This companion's constants hold the same strings.
        putSerializable(OldPickupCommonToCheckoutNavAction.SELECT_PHARMACY_DATA, selectPharmacyOrderData)
        putString(OldPickupCommonToCheckoutNavAction.ORDER_RECEIVE_TYPE, orderReceiveType.name)
    }

    companion object {
        const val SELECT_PHARMACY_DATA = "SELECT_PHARMACY_DATA"
        const val ORDER_RECEIVE_TYPE = "ORDER_RECEIVE_TYPE"
    }
}
