/*
 * Describes the jump from the address list to the edit-address screen. The picked address, which
 * may be null, travels in the arguments bundle under "ADDRESS_FRAGMENT".
 */
package ru.dratevik.app.common.android.framework.navigation.purchase.address

import android.os.Bundle
import androidx.core.os.bundleOf
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction
import ru.dratevik.app.purchase.address.list.interactor.address.UserAddressResult

class AddressListToEditAddressNavAction(result: UserAddressResult?) : NavAction {

    override val id: Int = R.id.action_addressListFragment_to_editAddressFragment
    override val arguments: Bundle = bundleOf().apply {
        // A null result is still stored, so the key is present with a null value.
        putSerializable("ADDRESS_FRAGMENT", result)
    }
}
