/*
 * Navigation action from the address list to the address screen that carries the chosen address
 * result as a serialized argument.
 */
package ru.dratevik.app.common.android.framework.navigation.purchase.address

import androidx.core.os.bundleOf

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction
import ru.dratevik.app.purchase.address.list.interactor.address.UserAddressResult

class AddressListToAddressNavAction(result: UserAddressResult) : NavAction {

    /**
     * The receiving screen must read the key ADDRESS_FRAGMENT.
     */
    override val arguments = bundleOf().apply {
        putSerializable("ADDRESS_FRAGMENT", result)
    }

    override val id = R.id.action_addressListFragment_to_addressFragment

}
