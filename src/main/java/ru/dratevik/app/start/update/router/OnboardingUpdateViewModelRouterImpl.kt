/*
 * Wraps the navigation action flow it is given and exposes it as a public property.
 */
package ru.dratevik.app.start.update.router

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.common.android.framework.navigation.NavAction

class OnboardingUpdateViewModelRouterImpl constructor(val navActionFlow: MutableSharedFlow<NavAction>) {
}
