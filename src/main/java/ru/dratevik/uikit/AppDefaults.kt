/*
 * Shared shape and spacing constants for the UI kit; pillShape rounds each end fully by using 50
 * percent of the height.
 */
package ru.dratevik.uikit

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object AppDefaults {
    val smallShape = RoundedCornerShape(12.dp)
    val roundedCornerShape = RoundedCornerShape(8.dp)
    val defaultPadding = 16.dp
    val pillShape = RoundedCornerShape(percent = 50)
}
