/*
 * Defines a navigation action that sends an optional SimpleAddress to the same address screen
 * action that ProfileToAddAddressNavAction uses.
 */
package ru.dratevik.app.common.android.framework.navigation.profile

import android.os.Bundle
import androidx.core.os.bundleOf
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction
import ru.dratevik.app.other.profile.newProfile.addaddress.interactor.SimpleAddress

class ProfileToUpdateAddressNavAction(val address: SimpleAddress?) : NavAction {

    /**
     * A getter builds a new bundle on every read. A null address is still put under
     * UPDATED_ADDRESS, as a null value.
     */
    override val arguments: Bundle get() = bundleOf(
        UPDATED_ADDRESS to address
    )

    override val id: Int get() = R.id.action_profileFragment_to_addressProfileFragment

    companion object {
        const val UPDATED_ADDRESS = "UPDATED_ADDRESS"
    }
}
