/*
 * Defines one fixed light color scheme from AppColors and AppTheme, which wraps content in
 * MaterialTheme with that scheme. AppTheme has no dark or dynamic branch, so it looks the same
 * whatever the system night mode or Android version. The JvmName annotation fixes the class name
 * that Java callers see as ThemeKt.
 */
@file:JvmName("ThemeKt")

package ru.dratevik.uikit.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.dratevik.uikit.colors.AppColors

/**
 * Besides the core roles, this sets the surface container and bright/dim roles explicitly. Any
 * role not passed here keeps the lightColorScheme default.
 */
internal val colorScheme = lightColorScheme(
    primary = AppColors.orange,
    onPrimary = AppColors.white,
    primaryContainer = AppColors.white,
    onPrimaryContainer = Color.Black,
    inversePrimary = Color.Black,
    secondary = AppColors.overlayTranslucent,
    onSecondary = AppColors.mistBlue,
    secondaryContainer = AppColors.paleMint,
    onSecondaryContainer = AppColors.mistBlue,
    tertiary = AppColors.orange,
    onTertiary = AppColors.white,
    tertiaryContainer = AppColors.orange,
    onTertiaryContainer = AppColors.white,
    background = AppColors.paleOrange,
    onBackground = Color.Black,
    surface = AppColors.paleOrange,
    onSurface = Color.Black,
    surfaceVariant = AppColors.white,
    onSurfaceVariant = AppColors.mistBlue,
    surfaceTint = Color.Black,
    inverseSurface = Color.Black,
    inverseOnSurface = Color.DarkGray,
    error = AppColors.warningTint,
    onError = AppColors.green,
    errorContainer = AppColors.warningTint,
    onErrorContainer = AppColors.green,
    outline = Color.White,
    outlineVariant = Color.White,
    scrim = AppColors.scrimDim,
    surfaceBright = AppColors.orange,
    surfaceContainer = AppColors.orange,
    surfaceContainerHigh = AppColors.orange,
    surfaceContainerHighest = AppColors.paleMint,
    surfaceContainerLowest = AppColors.paleMint,
    surfaceDim = AppColors.orange
)

@Composable
fun AppTheme(
    content: @Composable () -> Unit,
) {

    // Every descendant reading MaterialTheme.colorScheme receives the scheme above.
    MaterialTheme(
        colorScheme = colorScheme,
        content = content,
    )
}
