/*
 * Hosts the developer screens in a NavHost that opens on the main developer screen and builds its
 * graph from DeveloperNavGraph. The same DeveloperMainViewModels instance is handed to every
 * destination.
 */
package ru.dratevik.app.developer.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import ru.dratevik.app.developer.DeveloperMainViewModels
import ru.dratevik.app.developer.navigation.model.DeveloperScreen
import ru.dratevik.app.developer.ui.screen.configinfo.RemoteConfigScreen
import ru.dratevik.app.developer.ui.screen.crash.CrashAndLoggerScreen
import ru.dratevik.app.developer.ui.screen.developerinfo.DeveloperInfoScreen
import ru.dratevik.app.developer.ui.screen.features.FeaturesScreen
import ru.dratevik.app.developer.ui.screen.host.HostScreen
import ru.dratevik.app.developer.ui.screen.main.DeveloperMainScreen

@Composable
internal fun DeveloperNavHost(
    controller: NavHostController,
    modifier: Modifier,
    viewModels: DeveloperMainViewModels
) {
    // The start destination must match a route registered in DeveloperNavGraph; MainDeveloper.name
    // is registered there, so the host opens on DeveloperMainScreen.
    NavHost(
        navController = controller,
        startDestination = DeveloperScreen.MainDeveloper.name,
        modifier = modifier,
        builder = { DeveloperNavGraph(viewModels) },
    )
}

/**
 * Registers each developer destination under its DeveloperScreen name, the route that navigation
 * uses to reach it.
 */
internal fun NavGraphBuilder.DeveloperNavGraph(viewModels: DeveloperMainViewModels) {
    // Two destinations registered under the same name would clash, so each DeveloperScreen entry
    // used here must give a distinct name.
    composable(DeveloperScreen.MainDeveloper.name) { DeveloperMainScreen(viewModels) }
    composable(DeveloperScreen.DeveloperInfoScreen.name) { DeveloperInfoScreen(viewModels) }
    composable(DeveloperScreen.CrashAndLoggerScreen.name) { CrashAndLoggerScreen(viewModels) }
    composable(DeveloperScreen.HostScreen.name) { HostScreen(viewModels) }
    // The route name comes from RemoteConfigVarioqub while the screen drawn is RemoteConfigScreen,
    // so navigation must emit RemoteConfigVarioqub to open it.
    composable(DeveloperScreen.RemoteConfigVarioqub.name) { RemoteConfigScreen(viewModels) }
    composable(DeveloperScreen.FeatureScreen.name) { FeaturesScreen(viewModels) }
    // The test destination has no screen of its own.
    composable(DeveloperScreen.Test.name) { }
}
