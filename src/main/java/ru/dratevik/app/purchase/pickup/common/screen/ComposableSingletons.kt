/*
 * Holds one cached composable lambda that renders PickupScreen with no arguments.
 */
package ru.dratevik.app.purchase.pickup.common.screen

import androidx.compose.runtime.Composable

internal object ComposableSingletons {
    val lambda1: @Composable () -> Unit = {
        PickupScreen()
    }
}
