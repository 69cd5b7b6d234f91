package ru.dratevik.app.developer.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import ru.dratevik.app.developer.DeveloperMainViewModels

@Composable
internal fun DeveloperNavHost(
    controller: NavHostController,
    modifier: Modifier,
    viewModels: DeveloperMainViewModels
) {
    // Every destination in the graph gets the same viewModels holder through the builder lambda.
    NavHost(
        navController = controller,
        modifier = modifier,
        builder = { DeveloperNavGraph(viewModels) },
    )
}
