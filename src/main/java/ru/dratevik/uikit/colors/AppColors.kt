/*
 * Holds the app's fixed Compose colour palette as named constants in one singleton. Raw colour
 * values sit alongside semantic names such as primary, error and buttonContainer that copy other
 * entries. Callers read these values directly, and ParserColor maps a few string names onto them
 * and uses silver as its fallback.
 */
package ru.dratevik.uikit.colors

import androidx.compose.ui.graphics.Color

object AppColors {

    val blue = Color(0xFF007FDB)
    val orange = Color(0xFFFF7126)
    val paleOrange = Color(0xFFFBE6DA)
    val orangeTranslucent = Color(0xAAFF7126)
    val violet = Color(0xFF6439D0)
    val yellow = Color(0xFFFFC448)
    val peachTint = Color(0xFFFFC6BA)
    val red = Color(0xFFFF6A67)
    val darkRed = Color(0xFFEB5757)
    val green = Color(0xFF43A841)
    val amberTint = Color(0xFFFEBF70)
    val darkYellow = Color(0xFFFFCE44)
    val lightPeach = Color(0xFFFFD5BE)
    /**
     * purple holds the same value as violet, and the same pairing exists for raspberry and
     * magenta, rose and pink, lightGray and silver, and surface and paleGray; they are separate
     * properties, so changing one leaves its twin unchanged.
     */
    val purple = Color(0xFF6439D0)
    val pink = Color(0xFFDB3A85)
    val magenta = Color(0xFFC63578)
    val plum = Color(0xFF782882)
    val raspberry = Color(0xFFC63578)
    val rose = Color(0xFFDB3A85)
    val silver = Color(0xFFEDEDED)
    val snow = Color(0xFFF7F7F7)
    val paleGray = Color(0xFFFCFCFC)
    val lightGray = Color(0xFFEDEDED)
    val lightBlue2 = Color(0xFF5CC1F3)
    val gray = Color(0xFFB3B3B3)
    val darkGray = Color(0xFF828282)
    val mediumGray = Color(0xFFBDBDBD)
    val lightSilver = Color(0xFFE0E0E0)
    val whiteSmoke = Color(0xFFF2F2F2)
    val surface = Color(0xFFFCFCFC)
    val ash = Color(0xFFD3D3D3)
    val scrimDim = Color(0x0F000000)
    val scrimMedium = Color(0x1F000000)
    val scrimStrong = Color(0x4D000000)
    val scrimDark = Color(0x9A000000)
    val dimGray = Color(0xFF737373)
    /**
     * Color.Unspecified is a sentinel meaning no colour, so it is distinct from transparent below.
     */
    val unspecified = Color.Unspecified
    val white = Color(0xFFFFFFFF)
    val whiteTranslucent = Color(0x1FFFFFFF)
    val overlayTranslucent = Color(0x61FFFFFF)
    val tintTranslucent = Color(0xBDFFFFFF)
    /**
     * Aliases like this copy an entry declared above; object properties initialise in declaration
     * order, so an alias must stay below its target.
     */
    val background = white
    val darkBlue = Color(0xFF162BCB)
    val brightBlue = Color(0xFF156FF0)
    val skyBlue = Color(0xFF34BBFE)
    val transparent = Color(0)
    val mistBlue = Color(0xFF6F7E95)
    val paleMint = Color(0xFFE3F4EC)
    val warningTint = Color(0xFFE53935)
    val paleLavender = Color(0xFFEDE9F8)
    /**
     * accent, buttonContainer and primary each copy orange; changing orange recolours all three,
     * while reassigning one of them leaves the others on orange.
     */
    val accent = orange
    val chip = Color(0xFFE0E0E0)
    val chip20 = Color(0x33E0E0E0)
    val chip30 = Color(0x4DE0E0E0)
    val buttonContainer = orange
    val buttonContent = white
    val buttonDisabledContainer = lightSilver
    val buttonDisabledContent = darkGray
    val primary = orange
    val textPrimary = Color(0xFF1F1F1F)
    val textSecondary = dimGray
    val slateTint = Color(0xFF5B6B82)
    val steelBlue = Color(0xFF4682B4)
    val link = blue
    val error = darkRed
    val shadowSoft = Color(0x1A000000)
    val inputBackground = whiteSmoke
    val dividerColor = lightSilver
    val grayLight = lightGray
    /**
     * Aliases chain: textDisabled follows buttonDisabledContent, which follows darkGray, and dim
     * follows dividerColor, which follows lightSilver.
     */
    val textDisabled = buttonDisabledContent
    val primaryAlfa20 = Color(0x33FF7126)
    val dim = dividerColor
    val skeletonBackground = chip
    val headerBackground = white
    val dragHandle = mediumGray

}
