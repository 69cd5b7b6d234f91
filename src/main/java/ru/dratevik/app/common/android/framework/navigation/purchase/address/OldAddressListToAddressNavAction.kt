/*
 * Describes the jump from the old address list to the address screen. The address, possibly null,
 * is carried under "ADDRESS_FRAGMENT".
 */
package ru.dratevik.app.common.android.framework.navigation.purchase.address

import android.os.Bundle
import androidx.core.os.bundleOf
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction
import ru.dratevik.app.purchase.address.list.interactor.address.UserAddressResult

class OldAddressListToAddressNavAction(result: UserAddressResult?) : NavAction {

    override val id: Int = R.id.action_oldAddressListFragment_to_addressFragment
    override val arguments: Bundle = bundleOf().apply {
        // This is the same key the address-list-to-edit action uses, so the target reads both the
        // same way.
        putSerializable("ADDRESS_FRAGMENT", result)
    }
}
