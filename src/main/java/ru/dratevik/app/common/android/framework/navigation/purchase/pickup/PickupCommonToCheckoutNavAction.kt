/*
 * Moves from the common pickup screen to checkout, passing the chosen pharmacy data and how the
 * order is received as a serializable object and an enum name.
 */
package ru.dratevik.app.common.android.framework.navigation.purchase.pickup

import android.os.Bundle
import androidx.core.os.bundleOf
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction
import ru.dratevik.app.common.model.enums.OrderReceiveType
import ru.dratevik.app.purchase.checkout.interactor.verification.SelectPharmacyOrderData

class PickupCommonToCheckoutNavAction(
    selectPharmacyData: SelectPharmacyOrderData,
    orderReceiveType: OrderReceiveType
) : NavAction {

    override val id: Int
        get() = R.id.action_pickupCommonFragment_to_orderFragment

    override val arguments: Bundle = bundleOf().apply {
        putSerializable("SELECT_PHARMACY_DATA", selectPharmacyData)
        // The enum is stored as its name string, for example a constant PICKUP becomes "PICKUP",
        // so the reader has to rebuild it with valueOf, and renaming a constant breaks that
        // lookup.
        putString("ORDER_RECEIVE_TYPE", orderReceiveType.name)
    }
}
