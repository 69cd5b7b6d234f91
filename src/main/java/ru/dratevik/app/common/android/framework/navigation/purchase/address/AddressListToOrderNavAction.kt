/*
 * Builds the jump from the address list straight to the order screen. It passes the chosen address
 * and marks the order for courier delivery.
 */
package ru.dratevik.app.common.android.framework.navigation.purchase.address

import android.os.Bundle
import androidx.core.os.bundleOf
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction
import ru.dratevik.app.purchase.address.list.interactor.address.UserAddressResult

class AddressListToOrderNavAction(result: UserAddressResult?) : NavAction {

    override val id: Int = R.id.action_addressListFragment_to_orderFragment
    override val arguments: Bundle = bundleOf().apply {
        // The pharmacy entry is written as an explicit null, so the order screen sees only an
        // address selection, never a pickup point.
        putSerializable("SELECT_PHARMACY_DATA", null)
        putSerializable("SELECT_ADDRESS_DATA", result)
        putString("ORDER_RECEIVE_TYPE", "courier")
    }
}
