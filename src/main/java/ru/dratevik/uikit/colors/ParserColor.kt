/*
 * Turns a colour string, either a palette name or a hex code, into a Compose Color, returning a
 * default for null or unparsable input.
 */
package ru.dratevik.uikit.colors

import android.graphics.Color as AndroidColor
import androidx.compose.ui.graphics.Color

object ParserColor {
    /** Unknown or unparsable values fall back to silver. */
    fun parseColorOrDefault(color: String?): Color = parseColor(AppColors.silver, color)

    fun parseColor(default: Color = Color.Unspecified, color: String?): Color {
        if (color == null) return default

        // Names match exactly and case-sensitively, so "Orange" falls through to hex parsing,
        // fails and returns default.
        return when (color) {
            "orange" -> AppColors.orange
            "blue" -> AppColors.blue
            "green" -> AppColors.green
            "purple" -> AppColors.purple
            "red" -> AppColors.red
            "lightGray" -> AppColors.lightGray
            "lightBlue2" -> AppColors.lightBlue2
            "darkYellow" -> AppColors.darkYellow
            else -> try {
                // A missing # is added, so "FF7126" and "#FF7126" both reach the platform parser.
                val hexColor = if (color.startsWith("#")) color else "#$color"
                Color(AndroidColor.parseColor(hexColor))
            } catch (e: Exception) {
                default
            }
        }
    }
}
