/*
 * Defines a navigation action like StepToAddressListNavAction that sends AddressListData under
 * list_address_data, but to the oldAddressListFragment action.
 */
package ru.dratevik.app.common.android.framework.navigation.purchase

import android.os.Bundle
import androidx.core.os.bundleOf
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction
import ru.dratevik.app.purchase.address.list.interactor.address.UserAddressResult
import ru.dratevik.app.purchase.address.list.old.AddressListData

class StepToOldAddressListNavAction(list: List<UserAddressResult>?) : NavAction {

    override val arguments: Bundle = bundleOf()

    init {
        // A null list is replaced by an empty list, so the receiving side never gets a missing
        // entry.
        arguments.putSerializable("list_address_data", AddressListData(list ?: listOf()))
    }

    override val id: Int get() = R.id.action_navigationBasket_to_oldAddressListFragment
}
