/*
 * Navigation action for the graph action from navigationOther to myPharmacyFragment, with no
 * arguments.
 */
package ru.dratevik.app.common.android.framework.navigation.other

import android.os.Bundle
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

class OtherToMyPharmacy : NavAction {
    override val id: Int
        get() = R.id.action_navigationOther_to_myPharmacyFragment
    override val arguments: Bundle?
        get() = null
}
