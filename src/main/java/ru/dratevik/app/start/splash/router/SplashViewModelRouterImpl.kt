/*
 * Holds a mutable shared flow of NavAction values for splash navigation.
 */
package ru.dratevik.app.start.splash.router

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.common.android.framework.navigation.NavAction

class SplashViewModelRouterImpl(
    val navActionFlow: MutableSharedFlow<NavAction>
)
