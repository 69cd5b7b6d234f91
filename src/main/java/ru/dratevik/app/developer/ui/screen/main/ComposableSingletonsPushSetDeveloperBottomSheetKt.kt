/*
 * Holds one shared composable lambda built from ComposeLambda(19) with a fixed key and tracking
 * turned off, created once when the object is first accessed.
 */
package ru.dratevik.app.developer.ui.screen.main

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.internal.composableLambdaInstance
import lambdas.ComposeLambda

@OptIn(ComposeCompilerApi::class)
internal object ComposableSingletonsPushSetDeveloperBottomSheetKt {
    val buttonLabelLambda =
        composableLambdaInstance(-565413553,
            false,
            ComposeLambda(19))
}
