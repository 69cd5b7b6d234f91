/*
 * Builds the jump from the old address list to the order screen. It uses the same pharmacy,
 * address and receive-type keys as the other to-order actions.
 */
package ru.dratevik.app.common.android.framework.navigation.purchase.address

import android.os.Bundle
import androidx.core.os.bundleOf
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction
import ru.dratevik.app.purchase.address.list.interactor.address.UserAddressResult

class OldAddressListToOrderNavAction(result: UserAddressResult?) : NavAction {

    override val id: Int = R.id.action_oldAddressListFragment_to_orderFragment
    override val arguments: Bundle = bundleOf().apply {
        // A null pharmacy entry plus "courier" below tells the order screen to use the address,
        // not a pickup point.
        putSerializable("SELECT_PHARMACY_DATA", null)
        putSerializable("SELECT_ADDRESS_DATA", result)
        putString("ORDER_RECEIVE_TYPE", "courier")
    }
}
