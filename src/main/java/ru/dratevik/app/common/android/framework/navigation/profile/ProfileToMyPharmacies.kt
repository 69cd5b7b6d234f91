/*
 * Defines a navigation action with no arguments that targets
 * action_profileFragment_to_myPharmaciesFragment. The plural name of that id sets it apart from
 * the one in OldProfileToMyPharmacies.
 */
package ru.dratevik.app.common.android.framework.navigation.profile

import android.os.Bundle
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

class ProfileToMyPharmacies : NavAction {
    override val arguments: Bundle? get() = null
    override val id: Int get() = R.id.action_profileFragment_to_myPharmaciesFragment
}
