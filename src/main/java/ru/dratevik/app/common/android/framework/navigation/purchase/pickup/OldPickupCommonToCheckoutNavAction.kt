/*
 * Navigation action from the pickup screen back to checkout. It packs the selected-pharmacy data
 * and the receive type into the argument bundle under the companion's keys.
 */
package ru.dratevik.app.common.android.framework.navigation.purchase.pickup

import android.os.Bundle
import androidx.core.os.bundleOf
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction
import ru.dratevik.app.common.model.enums.OrderReceiveType
import ru.dratevik.app.purchase.checkout.interactor.verification.SelectPharmacyOrderData

class OldPickupCommonToCheckoutNavAction(
    selectPharmacyOrderData: SelectPharmacyOrderData?,
    orderReceiveType: OrderReceiveType
) : NavAction {

    override val id: Int = R.id.action_oldPickupCommonFragment_to_orderFragment
    override val arguments: Bundle? = bundleOf().apply {
        putSerializable(SELECT_PHARMACY_DATA, selectPharmacyOrderData)
        // The enum is stored as its constant's name, so the checkout side must rebuild it by name.
        // Renaming a constant breaks that lookup.
        putString(ORDER_RECEIVE_TYPE, orderReceiveType.name)
    }

    companion object {
        const val SELECT_PHARMACY_DATA = "SELECT_PHARMACY_DATA"
        const val ORDER_RECEIVE_TYPE = "ORDER_RECEIVE_TYPE"
    }
}
