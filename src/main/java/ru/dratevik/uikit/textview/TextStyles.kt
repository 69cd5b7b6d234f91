/*
 * Defines the kit's type scale: one font family, a TextStyles object whose styles all come from a
 * single factory plus many alias names, and caption, subtitle and title composables. Each
 * composable passes a fixed style and its own arguments to StyledText. StyledText adds a
 * background and an optional line height override before handing everything to Material 3 Text.
 */
package ru.dratevik.uikit.textview

import androidx.compose.foundation.background
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.unit.sp
import ru.dratevik.app.R

/** The app's font: the regular, bold and light faces of R.font.bubble_sserif. */
val fontFamily = FontFamily(
    Font(R.font.bubble_sserif, FontWeight.Normal),
    Font(R.font.bubble_sserif_bold, FontWeight.Bold),
    Font(R.font.bubble_sserif_light, FontWeight.Light)
)

/** A heading line in textSize16Bold; the kit's text composables share this parameter list. */
@Composable
fun TitleText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    backgroundColor: Color = Color.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    softWrap: Boolean = true,
    minLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Clip,
    lineHeight: TextUnit = TextUnit.Unspecified,
) = StyledText(text, TextStyles.textSize16Bold, modifier, color, backgroundColor, maxLines, softWrap, minLines, overflow, lineHeight)

/** Body text in textSize14Regular. */
@Composable
fun SubtitleText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    backgroundColor: Color = Color.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    softWrap: Boolean = true,
    minLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Clip,
    lineHeight: TextUnit = TextUnit.Unspecified,
) = StyledText(text, TextStyles.textSize14Regular, modifier, color, backgroundColor, maxLines, softWrap, minLines, overflow, lineHeight)

/** Small print in textSize12Regular. */
@Composable
fun CaptionText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    backgroundColor: Color = Color.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    softWrap: Boolean = true,
    minLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Clip,
    lineHeight: TextUnit = TextUnit.Unspecified,
) = StyledText(text, TextStyles.textSize12Regular, modifier, color, backgroundColor, maxLines, softWrap, minLines, overflow, lineHeight)

/**
 * The shared body of the text composables. The style is the only argument they fix.
 */
@Composable
private fun StyledText(
    text: String,
    style: TextStyle,
    modifier: Modifier,
    color: Color,
    backgroundColor: Color,
    maxLines: Int,
    softWrap: Boolean,
    minLines: Int,
    overflow: TextOverflow,
    lineHeight: TextUnit,
) {
    // Text picks the color argument first, then the style's color, then LocalContentColor. Every
    // kit style leaves color Unspecified, so the default color argument falls through to the
    // content color. A specified lineHeight replaces the style's, for example 24.sp instead of
    // 1.2.em on textSize16Bold. The default Unspecified keeps the style as it is.
    Text(
        text = text,
        modifier = modifier.background(backgroundColor),
        color = color,
        maxLines = maxLines,
        softWrap = softWrap,
        minLines = minLines,
        overflow = overflow,
        style = if (lineHeight.isSpecified) style.copy(lineHeight = lineHeight) else style,
    )
}

/**
 * internal limits direct use of these styles to this module.
 */
internal object TextStyles {

    /**
     * Every style shares fontFamily, an Unspecified color left to the caller, a centred line
     * height with no trimming, and included font padding. Only size, line height, weight and
     * tracking vary.
     */
    private fun createTextStyle(
        fontSize: TextUnit,
        lineHeight: TextUnit,
        fontWeight: FontWeight,
        letterSpacing: TextUnit
    ): TextStyle {
        // includeFontPadding set to true keeps Android's extra ascent and descent padding around
        // each line.
        return TextStyle(
            color = Color.Unspecified,
            fontSize = fontSize,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            letterSpacing = letterSpacing,
            lineHeight = lineHeight,
            lineHeightStyle = LineHeightStyle(
                alignment = LineHeightStyle.Alignment.Center,
                trim = LineHeightStyle.Trim.None
            ),
            platformStyle = PlatformTextStyle(includeFontPadding = true)
        )
    }

    /**
     * An Unspecified line height lets the font's own metrics set the line spacing. The same holds
     * for the 10, the 20 bold and the 24 sizes.
     */
    val textSize10Regular = createTextStyle(
        fontSize = 10.sp,
        lineHeight = TextUnit.Unspecified,
        fontWeight = FontWeight.Normal,
        letterSpacing = 0.4.sp
    )
    val textSize10Bold = createTextStyle(
        fontSize = 10.sp,
        lineHeight = TextUnit.Unspecified,
        fontWeight = FontWeight.Bold,
        letterSpacing = 0.4.sp
    )
    /**
     * A line height in em scales with the font size: 1.2.em at 12.sp is 14.4 sp, and at 14.sp it
     * is 16.8 sp.
     */
    val textSize12Regular = createTextStyle(
        fontSize = 12.sp,
        lineHeight = 1.2.em,
        fontWeight = FontWeight.Normal,
        letterSpacing = 0.4.sp
    )
    val textSize12Bold = createTextStyle(
        fontSize = 12.sp,
        lineHeight = 1.2.em,
        fontWeight = FontWeight.Bold,
        letterSpacing = 0.4.sp
    )
    val textSize14Regular = createTextStyle(
        fontSize = 14.sp,
        lineHeight = 1.2.em,
        fontWeight = FontWeight.Normal,
        letterSpacing = 0.25.sp
    )
    val textSize14Bold = createTextStyle(
        fontSize = 14.sp,
        lineHeight = 1.2.em,
        fontWeight = FontWeight.Bold,
        letterSpacing = 0.25.sp
    )
    val textSize16Regular = createTextStyle(
        fontSize = 16.sp,
        lineHeight = 1.2.em,
        fontWeight = FontWeight.Normal,
        letterSpacing = 0.15.sp
    )
    val textSize16Bold = createTextStyle(
        fontSize = 16.sp,
        lineHeight = 1.2.em,
        fontWeight = FontWeight.Bold,
        letterSpacing = 0.15.sp
    )
    val textSize18Bold = createTextStyle(
        fontSize = 18.sp,
        lineHeight = 1.2.em,
        fontWeight = FontWeight.Bold,
        letterSpacing = 0.15.sp
    )
    /**
     * The only style at 1.3.em: at 20.sp that gives 26 sp lines.
     */
    val textSize20Regular = createTextStyle(
        fontSize = 20.sp,
        lineHeight = 1.3.em,
        fontWeight = FontWeight.Normal,
        letterSpacing = 0.15.sp
    )
    /**
     * Zero letter spacing is what sets this style apart from the other bold styles.
     */
    val textSize20BoldNoTracking = createTextStyle(
        fontSize = 20.sp,
        lineHeight = TextUnit.Unspecified,
        fontWeight = FontWeight.Bold,
        letterSpacing = 0.sp
    )
    val textSize24Bold = createTextStyle(
        fontSize = 24.sp,
        lineHeight = TextUnit.Unspecified,
        fontWeight = FontWeight.Bold,
        letterSpacing = 0.18.sp
    )
    val textSize24SemiBold = createTextStyle(
        fontSize = 24.sp,
        lineHeight = TextUnit.Unspecified,
        fontWeight = FontWeight.SemiBold,
        letterSpacing = 0.18.sp
    )

    /**
     * Each alias holds the same TextStyle instance as its target. So body, bodyText, t2, subtitle,
     * toastText and itemValue are all textSize14Regular, and changing a base style changes every
     * alias of it.
     */
    val title = textSize18Bold
    val header = textSize20BoldNoTracking
    val body = textSize14Regular
    val bodyText = textSize14Regular
    val caption = textSize12Regular
    val button = textSize16Bold
    val badgeText = textSize10Bold
    val badge = textSize10Regular
    val counterText = textSize16Bold
    val menuItemText = textSize16Regular
    val toastText = textSize14Regular
    val tooltip = textSize12Regular
    val h2 = textSize20BoldNoTracking
    /**
     * p2 is the same instance as title and NormalTitle, which is textSize18Bold.
     */
    val p2 = textSize18Bold
    val p3 = textSize14Bold
    val t2 = textSize14Regular
    val subtitle = textSize14Regular
    /**
     * Initializers run in declaration order, so an alias of an alias, such as this one of button,
     * must come after its target.
     */
    val buttonText = button
    val itemTitle = textSize16Regular
    val itemValue = textSize14Regular
    val NormalTitle = title
    val NormalBody = body
    /**
     * Medium here and SemiBold below have no face of their own in fontFamily, which declares only
     * Normal, Bold and Light.
     */
    val NormalMedium = createTextStyle(
        fontSize = 14.sp,
        lineHeight = 1.2.em,
        fontWeight = FontWeight.Medium,
        letterSpacing = 0.25.sp
    )
    val pictaSemibold = createTextStyle(
        fontSize = 14.sp,
        lineHeight = 1.2.em,
        fontWeight = FontWeight.SemiBold,
        letterSpacing = 0.25.sp
    )
}
