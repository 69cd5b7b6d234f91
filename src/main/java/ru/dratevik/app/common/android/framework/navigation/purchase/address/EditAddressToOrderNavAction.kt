/*
 * Builds the jump from the edit-address screen to the order screen. It uses the same three keys as
 * the list-to-order actions.
 */
package ru.dratevik.app.common.android.framework.navigation.purchase.address

import android.os.Bundle
import androidx.core.os.bundleOf
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction
import ru.dratevik.app.purchase.address.list.interactor.address.UserAddressResult

/**
 * data is non-null here, unlike the list variants, so "SELECT_ADDRESS_DATA" always holds an
 * address.
 */
class EditAddressToOrderNavAction(data: UserAddressResult) : NavAction {

    override val id: Int = R.id.action_editAddressFragment_to_orderFragment
    override val arguments: Bundle = bundleOf().apply {
        // The pharmacy entry is cleared to null, leaving the courier address as the only
        // selection.
        putSerializable("SELECT_PHARMACY_DATA", null)
        putSerializable("SELECT_ADDRESS_DATA", data)
        putString("ORDER_RECEIVE_TYPE", "courier")
    }
}
