/*
 * Navigates from the splash screen to the onboarding update screen and hands it the update state
 * given to the constructor.
 */
package ru.dratevik.app.common.android.framework.navigation.splash

import android.os.Bundle
import androidx.core.os.bundleOf
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction
import ru.dratevik.app.common.model.enums.UpdateState

class SplashToOnboardingUpdateNavAction(state: UpdateState) : NavAction {
    override val arguments: Bundle? get() {
        return bundle
    }

    override val id: Int
        get() = R.id.onboardingUpdateFragment

    /**
     * The Bundle is built once, at construction, so every read of arguments returns this same
     * instance.
     */
    val bundle = bundleOf("update_state" to state)
}
