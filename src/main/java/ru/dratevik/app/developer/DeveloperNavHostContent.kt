/*
 * Draws the developer navigation graph when the object is called with scaffold padding, passing
 * the stored controller and the activity's view models to DeveloperNavHost.
 */
package ru.dratevik.app.developer

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import ru.dratevik.app.developer.navigation.DeveloperNavHost

class DeveloperNavHostContent(
    private val activity: DeveloperActivity,
    private val navController: NavHostController,
) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        DeveloperNavHost(
            controller = navController,
            modifier = Modifier.padding(top = paddingValues.calculateTopPadding()),
            viewModels = activity.viewModel,
        )
    }
}
