/*
 * Moves from the edit variant of the pickup screen to checkout. The bundle has the same keys and
 * values as PickupCommonToCheckoutNavAction, and only the action id differs.
 */
package ru.dratevik.app.common.android.framework.navigation.purchase.pickup

import android.os.Bundle
import androidx.core.os.bundleOf
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction
import ru.dratevik.app.common.model.enums.OrderReceiveType
import ru.dratevik.app.purchase.checkout.interactor.verification.SelectPharmacyOrderData

class PickupCommonTwoToCheckoutNavAction(
    selectPharmacyData: SelectPharmacyOrderData,
    orderReceiveType: OrderReceiveType
) : NavAction {

    override val id: Int
        get() = R.id.action_editPickupCommonFragment_to_orderFragment

    override val arguments: Bundle = bundleOf().apply {
        putSerializable("SELECT_PHARMACY_DATA", selectPharmacyData)
        // Keep these keys in step with PickupCommonToCheckoutNavAction, since both feed the same
        // checkout target under the same names.
        putString("ORDER_RECEIVE_TYPE", orderReceiveType.name)
    }
}
