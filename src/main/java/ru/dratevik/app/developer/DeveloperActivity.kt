/*
 * Hosts the developer settings screen in Compose and wires its view model's flows to the UI. A
 * Scaffold holds a snackbar host, a save button that slides in while changes are pending, and the
 * navigation host content. Navigation and snackbar flows are collected inside composition. App
 * restarts and external links come from flows collected once the activity is created. A restart
 * ends the current process.
 */
package ru.dratevik.app.developer

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import androidx.navigation.compose.rememberNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlin.system.exitProcess
import ru.dratevik.app.common.android.framework.activivty.baseactivity.openUri
import ru.dratevik.app.common.android.ui.flow.launchWhenCreated
import ru.dratevik.app.main.MainActivityReDesign

@AndroidEntryPoint
class DeveloperActivity : Hilt_DeveloperActivity() {

    /**
     * Obtained lazily from the Hilt-backed viewModels delegate, so it survives configuration
     * changes and is shared by every flow collected below.
     */
    val viewModel: DeveloperMainViewModels by viewModels()

    @Composable
    fun AnimatedFab(visible: Boolean, clickSave: () -> Unit) {
        val density = LocalDensity.current
        // The enter and exit lambdas receive the FAB's full height in pixels. The offset is 80dp
        // minus that height. At density 2 with a 112 px FAB, 160 − 112 puts the start and end
        // positions 48 px below the resting place.
        AnimatedVisibility(
            visible = visible,
            enter = slideInVertically {
                with(density) { 80.dp.roundToPx() - it }
            },
            exit = slideOutVertically(targetOffsetY = {
                with(density) { 80.dp.roundToPx() - it }
            }),
            content = {
                ExtendedFloatingActionButton(
                    text = {
                        Text(text = "Save button")
                    },
                    icon = {
                        Icon(
                            imageVector = Icons.Default.Done,
                            contentDescription = "Save", tint = Color.White
                        )
                    },
                    onClick = { clickSave() },
                    containerColor = MaterialTheme.colorScheme.primary,
                )
            },
        )

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val snackState = remember { SnackbarHostState() }
            val navController = rememberNavController()
            // The save button shows while any setting change waits to be saved.
            val showButton by viewModel.hasPendingFlow.collectAsState()

            // Keyed to navController, so collection restarts only if a new controller is created.
            // Each emission's name is used as the route.
            LaunchedEffect(navController) {
                viewModel.navigationFlow.collect { navController.navigate(it.name) }
            }
            LaunchedEffect(snackState) {
                // showSnackbar suspends until the snackbar is dismissed, so messages are shown one
                // after another rather than replacing each other.
                viewModel.snackBarFlow.collect { snackState.showSnackbar(it) }
            }

            Scaffold(
                snackbarHost = { SnackbarHost(snackState) },
                floatingActionButton = {
                    AnimatedFab(
                        visible = showButton,
                        // Runs every pending save, then reopens the app with the new settings.
                        clickSave = { viewModel.saveAndOpenApp() }
                    )
                }
            ) { paddingValues ->
                DeveloperNavHostContent(this@DeveloperActivity, navController)(paddingValues)
            }
        }

        viewModel.appLaunchFlow.launchWhenCreated(this) {
            val intent = Intent(
                this@DeveloperActivity,
                MainActivityReDesign::class.java
            ).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            // The restart intent starts MainActivityReDesign's component as the root of a fresh
            // task. finish then closes this screen, and exitProcess(0) kills the process so the
            // next start rebuilds all in-memory state.
            startActivity(Intent.makeRestartActivityTask(intent.component))
            finish()
            exitProcess(0)
        }

        viewModel.navigationEventsFlow.launchWhenCreated(this) {
            // Each emission is a string parsed with toUri and handed to openUri; the two trailing
            // arguments are passed as null.
            openUri(this, it.toUri(), null, null)
        }

    }

}
