/*
 * Navigates from the onboarding update screen to the home screen and passes no arguments to the
 * destination.
 */
package ru.dratevik.app.common.android.framework.navigation.update

import android.os.Bundle
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

class OnboardingUpdateToHomeNavAction : NavAction {
    override val arguments: Bundle? get() {
        return null
    }

    override val id: Int
        get() = R.id.homeScreen
}
