package ru.dratevik.uikit.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.dratevik.uikit.AppDefaults
import ru.dratevik.uikit.colors.AppColors
import ru.dratevik.uikit.effects.clickable
import ru.dratevik.uikit.textview.TextStyles

/**
 * The kit's button: a 40dp rounded button whose content gets the colour its text should use,
 * onPrimary on a primary background, primary on any other, the disabled colour while disabled.
 */
@Composable
fun NormalButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    background: Color = MaterialTheme.colorScheme.primaryContainer,
    disabledBackground: Color = AppColors.buttonDisabledContainer,
    border: BorderStroke? = null,
    contentPadding: PaddingValues = ButtonPadding,
    content: @Composable (Color) -> Unit,
) {
    val colorScheme = MaterialTheme.colorScheme
    val contentColor = when {
        !enabled -> AppColors.buttonDisabledContent
        background == colorScheme.primary -> colorScheme.onPrimary
        else -> colorScheme.primary
    }
    Button(
        onClick = onClick,
        modifier = modifier.heightIn(min = 40.dp),
        enabled = enabled,
        shape = AppDefaults.roundedCornerShape,
        colors = ButtonDefaults.buttonColors(
            containerColor = background,
            contentColor = contentColor,
            disabledContainerColor = disabledBackground,
            disabledContentColor = contentColor,
        ),
        border = border,
        contentPadding = contentPadding,
    ) { content(contentColor) }
}

/**
 * A NormalButton that shows one line of text; contentColor applies while enabled.
 */
@Composable
fun TextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    backgroundColor: Color = MaterialTheme.colorScheme.primary,
    contentColor: Color = MaterialTheme.colorScheme.onPrimary,
) {
    NormalButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        background = backgroundColor,
    ) { color ->
        Text(
            text = text,
            color = if (enabled) contentColor else color,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = TextStyles.button,
        )
    }
}

/**
 * A 40dp icon button that tints its vector with color.
 */
@JvmName("VectorIconButton")
@Composable
fun VectorIconButton(
    imageVector: ImageVector,
    color: Color,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    IconButton(onClick = onClick, modifier = modifier) {
        Icon(imageVector = imageVector, contentDescription = null, tint = color)
    }
}

/**
 * The painter itself is the button: it keeps its own colours and shows no ripple.
 */
@Composable
fun PainterButton(painter: Painter, modifier: Modifier = Modifier, onClick: () -> Unit) {
    Image(
        painter = painter,
        contentDescription = null,
        modifier = modifier.clickable(onClick = onClick),
    )
}

/**
 * A 40dp icon button showing the painter in its own colours.
 */
@Composable
fun PainterIconButton(painter: Painter, modifier: Modifier = Modifier, onClick: () -> Unit) {
    IconButton(onClick = onClick, modifier = modifier) {
        Icon(painter = painter, contentDescription = null, tint = Color.Unspecified)
    }
}

/**
 * NormalButton with its background given as color.
 */
@Composable
fun NormalButton(
    onClick: () -> Unit,
    color: Color,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    border: BorderStroke? = null,
    content: @Composable (Color) -> Unit,
) = NormalButton(
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    background = color,
    border = border,
    content = content,
)
