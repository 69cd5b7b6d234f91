/*
 * Implements NavAction with the home screen resource id and no arguments, so arguments is always
 * null.
 */
package ru.dratevik.app.common.android.framework.navigation.onboarding

import android.os.Bundle

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

class OnboardingToHomeNavAction: NavAction {
    override val id: Int
        get() = R.id.homeScreen
    override val arguments: Bundle?
        get() = null
}
