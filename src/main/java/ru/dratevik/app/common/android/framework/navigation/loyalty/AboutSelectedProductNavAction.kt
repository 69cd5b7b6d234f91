package ru.dratevik.app.common.android.framework.navigation.loyalty

import android.os.Bundle

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

class AboutSelectedProductNavAction : NavAction {
    override fun getId(): Int = R.id.aboutSelectedProductDialogFragment

    /**
     * Returns null because this destination takes no arguments.
     */
    override fun getArguments(): Bundle? = null
}
