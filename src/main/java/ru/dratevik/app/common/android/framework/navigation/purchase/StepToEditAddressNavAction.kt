/*
 * Defines a navigation action that carries an empty, non-null bundle, created once per instance,
 * for the basket-to-editAddressFragment action.
 */
package ru.dratevik.app.common.android.framework.navigation.purchase

import android.os.Bundle
import androidx.core.os.bundleOf
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

class StepToEditAddressNavAction : NavAction {
    override val arguments: Bundle? = bundleOf()
    override val id: Int get() = R.id.action_navigationBasket_to_editAddressFragment
}
