/*
 * Defines a navigation action that wraps the user's address results in an AddressListData for the
 * basket-to-address-list action.
 */
package ru.dratevik.app.common.android.framework.navigation.purchase

import android.os.Bundle
import androidx.core.os.bundleOf
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction
import ru.dratevik.app.purchase.address.list.interactor.address.UserAddressResult
import ru.dratevik.app.purchase.address.list.old.AddressListData

class StepToAddressListNavAction(list: List<UserAddressResult>?) : NavAction {

    override val arguments: Bundle = bundleOf()

    init {
        // A null list becomes an empty list, so the bundle always holds an AddressListData under
        // list_address_data. StepToOldAddressListNavAction uses the same key.
        arguments.putSerializable("list_address_data", AddressListData(list ?: listOf()))
    }

    override val id: Int get() = R.id.action_navigationBasket_to_addressListFragment
}
