/*
 * Shows a message as a snackbar by launching a coroutine in the given scope, so callers can invoke
 * it without suspending.
 */
package ru.dratevik.app.developer

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DeveloperShowSnackbarLambda(
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
) : (String) -> Unit {

    override fun invoke(message: String) {
        scope.launch {
            snackbarHostState.showSnackbar(message)
        }
    }
}
