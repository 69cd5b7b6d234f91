/*
 * Holds the display state of one feature toggle, with its names, its default and current enable
 * types, and a callback for picking a new type; alpha, color and shown name are computed once at
 * construction.
 */
package ru.dratevik.app.developer.ui.screen.features

import androidx.compose.ui.graphics.Color
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeatureEnableType
import ru.dratevik.uikit.colors.AppColors

data class FeatureUI(
    val name: String,
    val defaultType: AbAndFeatureEnableType,
    val rcName: String?,
    val prefName: String,
    val isValidationRcName: Boolean,
    val availableRC: Boolean,
    val enableRC: Boolean,
    val enableType: AbAndFeatureEnableType,
    val selectType: (AbAndFeatureEnableType) -> Unit,
) {

    val alpha: Float = if (availableRC) 1f else 0.5f

    val textColor: Color =
        if (isValidationRcName) Color.Unspecified else AppColors.red

    /**
     * When validation fails, a suffix is appended, and a null rcName yields "null (missing in
     * varioqub)"; when validation passes, a null rcName stays null.
     */
    val displayName =
        if (isValidationRcName) rcName else rcName + " (missing in varioqub)"
}
