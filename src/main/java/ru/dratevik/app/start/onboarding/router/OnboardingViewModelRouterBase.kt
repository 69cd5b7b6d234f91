package ru.dratevik.app.start.onboarding.router

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.common.android.framework.navigation.NavAction

/**
 * Receives the MutableSharedFlow of NavAction as a private dependency.
 */
class OnboardingViewModelRouterBase(
  private val navActionFlow: MutableSharedFlow<NavAction>
)
