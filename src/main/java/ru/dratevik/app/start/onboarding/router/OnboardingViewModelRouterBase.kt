package ru.dratevik.app.start.onboarding.router

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.common.android.framework.navigation.NavAction

/**
 * Holds the MutableSharedFlow of NavAction that its view model emits into.
 */
class OnboardingViewModelRouterBase(
  val navActionFlow: MutableSharedFlow<NavAction>
)
