package ru.dratevik.uikit.textview

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

/**
 * Lays out the caller's text content with the given colour and style as the content colour and
 * text style, so the Text composables inside take them.
 */
@Composable
fun TextView(
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle = TextStyles.body,
    text: @Composable () -> Unit,
) {
    Box(modifier = modifier) {
        CompositionLocalProvider(
            LocalContentColor provides if (color.isSpecified) color else LocalContentColor.current,
            LocalTextStyle provides style,
        ) { text() }
    }
}

/** Body text with a caller-set alignment and size. */
@Composable
fun AlignedText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
    style: TextStyle = TextStyles.body,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        textAlign = textAlign,
        style = style,
    )
}

/** Body text that keeps the spans of an annotated string. */
@Composable
fun AnnotatedText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle = TextStyles.body,
) {
    Text(text = text, modifier = modifier, color = color, style = style)
}

/** The text with the first occurrence of query (any case) in color, and bold when asked. */
fun highlightQuery(text: String, query: String, color: Color, bold: Boolean): AnnotatedString =
    text.toForegroundColor(query, color, bold)

/** Fills the %n$s placeholders with styled arguments, as [formatWithSpans]. */
@Composable
fun String.format(vararg arguments: AnnotatedString): AnnotatedString = formatWithSpans(*arguments)
