/*
 * Picks a Material 3 color scheme and applies it to composable content. On Android 12 and later,
 * DevTheme takes the system's dynamic scheme, light or dark by darkTheme. Below that it falls back
 * to lightColors or darkColors. By default darkTheme comes from the night-mode bits of the current
 * configuration, so the theme follows the system setting unless a caller passes a value.
 */
package ru.dratevik.uikit.theme

import android.content.res.Configuration
import android.os.Build
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import ru.dratevik.uikit.colors.AppColors

/**
 * Internal, so other files in this module can read it. Here it is used only as the light fallback
 * below API 31.
 */
internal val lightColors = lightColorScheme(
    primary = AppColors.blue,
    onPrimary = AppColors.white,
    primaryContainer = AppColors.white,
    onPrimaryContainer = Color.Black,
    inversePrimary = Color.Black,
    secondary = AppColors.overlayTranslucent,
    onSecondary = AppColors.mistBlue,
    secondaryContainer = AppColors.paleMint,
    onSecondaryContainer = AppColors.mistBlue,
    tertiary = AppColors.blue,
    onTertiary = AppColors.white,
    tertiaryContainer = AppColors.blue,
    onTertiaryContainer = AppColors.white,
    background = AppColors.paleOrange,
    onBackground = Color.Black,
    surface = AppColors.paleOrange,
    onSurface = Color.Black,
    surfaceVariant = AppColors.white,
    onSurfaceVariant = Color.Black,
    surfaceTint = Color.Black,
    inverseSurface = Color.Black,
    inverseOnSurface = Color.DarkGray,
    error = AppColors.white,
    onError = AppColors.warningTint,
    errorContainer = AppColors.white,
    onErrorContainer = AppColors.warningTint,
    outline = Color.White,
    outlineVariant = Color.White,
    scrim = AppColors.blue,
)

/**
 * Private, and read only by DevTheme when darkTheme is true on a device below API 31.
 */
private val darkColors = darkColorScheme(
    primary = AppColors.blue,
    onPrimary = AppColors.white,
    primaryContainer = AppColors.white,
    onPrimaryContainer = Color.Black,
    inversePrimary = Color.Black,
    secondary = AppColors.overlayTranslucent,
    onSecondary = AppColors.mistBlue,
    secondaryContainer = AppColors.paleMint,
    onSecondaryContainer = AppColors.mistBlue,
    tertiary = AppColors.blue,
    onTertiary = AppColors.white,
    tertiaryContainer = AppColors.blue,
    onTertiaryContainer = AppColors.white,
    background = AppColors.paleOrange,
    onBackground = Color.Black,
    surface = AppColors.paleOrange,
    onSurface = Color.Black,
    surfaceVariant = AppColors.white,
    onSurfaceVariant = Color.Black,
    surfaceTint = Color.Black,
    inverseSurface = Color.Black,
    inverseOnSurface = Color.DarkGray,
    error = AppColors.white,
    onError = AppColors.warningTint,
    errorContainer = AppColors.white,
    onErrorContainer = AppColors.warningTint,
    outline = Color.White,
    outlineVariant = Color.White,
    scrim = AppColors.blue
)

/**
 * In the default value, infix `and` binds tighter than `==`, so uiMode is masked first. A night
 * mode of UI_MODE_NIGHT_YES gives true, while NIGHT_NO or NIGHT_UNDEFINED gives false.
 */
@Composable
fun DevTheme(
    darkTheme: Boolean =
        LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES,
    content: @Composable () -> Unit,
) {
    // Dynamic colors are only available from Android 12 (API 31)
    val colorScheme = when {
        // The two SDK checks come first. On API 31 and later, one of them always matches, so the
        // custom schemes below are never reached there. LocalContext supplies the context the
        // dynamic schemes are built from.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && darkTheme -> {
            dynamicDarkColorScheme(LocalContext.current)
        }

        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !darkTheme -> {
            dynamicLightColorScheme(LocalContext.current)
        }

        // Reached only below API 31, where dynamic colors don't exist.
        darkTheme -> darkColors

        else -> lightColors
    }
    // Content that reads MaterialTheme.colorScheme gets whichever scheme was chosen above.
    MaterialTheme(
        colorScheme = colorScheme,
        content = content
    )
}
