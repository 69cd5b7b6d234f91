/*
 * Navigation action from home to the analogs screen; the product xmlId travels under the
 * case-sensitive key XML_ID_from_analog.
 */
package ru.dratevik.app.common.android.framework.navigation.home

import android.os.Bundle
import androidx.core.os.bundleOf
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

class AnalogsNavAction(val xmlId: String) : NavAction {

    override val arguments: Bundle? get() {
        return bundleOf("XML_ID_from_analog" to xmlId)
    }

    override val id: Int
        get() = R.id.action_homeScreen_to_analogFragment2
}
