/*
 * Navigates from the splash screen to the sliding intro screen and passes no arguments to the
 * destination.
 */
package ru.dratevik.app.common.android.framework.navigation.splash

import android.os.Bundle
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

class SplashToOnboardingNavAction : NavAction {
    override val arguments: Bundle? get() {
        return null
    }

    override val id: Int
        get() = R.id.slidingIntroFragment
}
