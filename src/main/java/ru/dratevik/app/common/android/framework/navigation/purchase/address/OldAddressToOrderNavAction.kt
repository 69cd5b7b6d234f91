/*
 * Builds the jump from the old address screen to the order screen. The bundle layout is identical
 * to the other address-to-order actions.
 */
package ru.dratevik.app.common.android.framework.navigation.purchase.address

import android.os.Bundle
import androidx.core.os.bundleOf
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction
import ru.dratevik.app.purchase.address.list.interactor.address.UserAddressResult

class OldAddressToOrderNavAction(result: UserAddressResult?) : NavAction {

    override val id: Int = R.id.action_oldAddressFragment_to_orderFragment
    override val arguments: Bundle = bundleOf().apply {
        putSerializable("SELECT_PHARMACY_DATA", null)
        // A null result is stored as a null entry, so the key is present but empty.
        putSerializable("SELECT_ADDRESS_DATA", result)
        putString("ORDER_RECEIVE_TYPE", "courier")
    }
}
