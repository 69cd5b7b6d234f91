/*
 * Navigation action to the personal products destination that carries no arguments, so arguments
 * is always null.
 */
package ru.dratevik.app.common.android.framework.navigation.favorite

import android.os.Bundle
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

class PersonalProductsNavAction : NavAction {

    override val arguments: Bundle? get() {
        return null
    }

    override val id: Int
        get() = R.id.personalProductsFragment

}
