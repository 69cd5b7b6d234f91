/*
 * Navigation action that opens R.id.aboutSelectedProductDialogFragment with no arguments; both
 * values come from getters each time they are read.
 */
package ru.dratevik.app.common.android.framework.navigation.loyalty

import android.os.Bundle

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

class AboutSelectedProductNavAction : NavAction {
    override val id: Int get() = R.id.aboutSelectedProductDialogFragment

    override val arguments: Bundle? get() = null
}
