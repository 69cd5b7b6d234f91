/*
 * Targets the auth screen and passes a single true "CARD_RELEASE_REGISTRATION" flag; a new bundle
 * is built on each read.
 */
package ru.dratevik.app.common.android.framework.navigation.common

import android.os.Bundle

import androidx.core.os.bundleOf

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

class OpenCardReleaseLoginNavAction : NavAction {
    override val id: Int
        get() = R.id.authFragment
    override val arguments: Bundle?
        get() = bundleOf("CARD_RELEASE_REGISTRATION" to true)
}
