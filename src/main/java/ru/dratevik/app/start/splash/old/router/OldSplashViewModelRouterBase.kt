/*
 * Groups the shared navigation-action flow with the Compose update-screen feature toggle, so a
 * splash view model receives both together.
 */
package ru.dratevik.app.start.splash.old.router

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.common.android.framework.navigation.NavAction
import ru.dratevik.app.start.update.feature.UpdateScreenComposeFeature

class OldSplashViewModelRouterBase(
    val navActionFlow: MutableSharedFlow<NavAction>,
    val updateScreenComposeFeature: UpdateScreenComposeFeature,
)
