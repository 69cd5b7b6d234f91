package ru.dratevik.app.common.android.framework.navigation.profile

import android.os.Bundle
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

class ProfileToAddAddressNavAction: NavAction {
    override fun getArguments(): Bundle? = null
    /**
     * ProfileToUpdateAddressNavAction uses this same action id, but this one passes no address.
     */
    override fun getId(): Int = R.id.action_profileFragment_to_addressProfileFragment
}
