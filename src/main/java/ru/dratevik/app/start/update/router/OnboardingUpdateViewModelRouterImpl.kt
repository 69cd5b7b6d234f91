package ru.dratevik.app.start.update.router

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The flow is private, so only this class emits NavAction values through it.
 */
class OnboardingUpdateViewModelRouterImpl constructor(private val navActionFlow: MutableSharedFlow<NavAction>) {
}
