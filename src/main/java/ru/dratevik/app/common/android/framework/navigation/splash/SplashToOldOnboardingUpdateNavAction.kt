/*
 * Navigation action from splash to onboarding that carries the update state as an argument.
 */
package ru.dratevik.app.common.android.framework.navigation.splash

import android.os.Bundle

import androidx.core.os.bundleOf

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction
import ru.dratevik.app.common.model.enums.UpdateState

internal class SplashToOldOnboardingUpdateNavAction(
    state: UpdateState,
) : NavAction {

    override val id: Int
        get() = R.id.action_splash_to_onboarding

    /**
     * Built once at construction, so every read of arguments returns this same Bundle; the enum
     * state is stored as a Serializable.
     */
    val args: Bundle = bundleOf("update_state" to state)

    override val arguments: Bundle get() = args
}
