/*
 * Defines a navigation action that passes no arguments and targets the fixed resource id
 * action_profileFragment_to_myPharmacyFragment.
 */
package ru.dratevik.app.common.android.framework.navigation.profile

import android.os.Bundle
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

class OldProfileToMyPharmacies: NavAction {
    override val arguments: Bundle? get() = null
    override val id: Int get() = R.id.action_profileFragment_to_myPharmacyFragment
}
