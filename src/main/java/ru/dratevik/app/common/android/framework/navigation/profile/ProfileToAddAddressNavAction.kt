/*
 * Defines a navigation action with no arguments that always targets
 * action_profileFragment_to_addressProfileFragment, the same id used by
 * ProfileToUpdateAddressNavAction.
 */
package ru.dratevik.app.common.android.framework.navigation.profile

import android.os.Bundle
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

class ProfileToAddAddressNavAction: NavAction {
    override val arguments: Bundle? get() = null
    override val id: Int get() = R.id.action_profileFragment_to_addressProfileFragment
}
