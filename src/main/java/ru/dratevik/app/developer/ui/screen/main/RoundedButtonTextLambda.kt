/*
 * Draws a fixed label as a row content slot, using the captured color and the button text style.
 * The scope, composer and int arguments are ignored.
 */
package ru.dratevik.app.developer.ui.screen.main

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import ru.dratevik.uikit.textview.TextStyles

internal class RoundedButtonTextLambda(
    val textColor: Color,
) : Function3<RowScope, Composer?, Int?, Unit> {
    override operator fun invoke(p0: RowScope, p1: Composer?, p2: Int?): Unit {
        Text("Enable show event message", color = textColor, style = TextStyles.button)
    }
}
