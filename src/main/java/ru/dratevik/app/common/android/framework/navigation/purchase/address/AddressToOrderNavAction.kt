/*
 * Navigation action from the address screen to the order screen, preset for courier delivery to
 * the given address.
 */
package ru.dratevik.app.common.android.framework.navigation.purchase.address

import androidx.core.os.bundleOf

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction
import ru.dratevik.app.purchase.address.list.interactor.address.UserAddressResult

class AddressToOrderNavAction(result: UserAddressResult) : NavAction {

    override val arguments = bundleOf().apply {
        // Pharmacy data is stored as null, so the key is present but holds no value.
        putSerializable("SELECT_PHARMACY_DATA", null)
        putSerializable("SELECT_ADDRESS_DATA", result)
        putString("ORDER_RECEIVE_TYPE", "courier")
    }

    override val id = R.id.action_addressFragment_to_orderFragment

}
