/*
 * Holds a text field's styling values. When invoked as a composable, it wraps the given inner
 * field in Material 3's TextFieldDefaults.DecorationBox. The placeholder shows while `text` is
 * empty.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Оформление поля ввода: плейсхолдер, скругленная форма и скрытые индикаторы.
 */
class ReasonsTextFieldContent(
    val colors: TextFieldColors,
    val text: String,
    val shape: RoundedCornerShape,
    val padding: PaddingValues,
    val placeholder: String,
    val placeholderColor: Color,
    val textStyle: TextStyle,
) {
    /**
     * `content` is the inner field that BasicTextField hands to its decorationBox.
     */
    @Composable
    operator fun invoke(content: @Composable () -> Unit) {
        // This local shadows the property. Both indicator colours are set to transparent, so no
        // underline shows whether the field is focused or not, and all other caller colours are
        // kept.
        val colors = colors.copy(
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
        )
        // remember keeps one source across recompositions of this call.
        val source = remember { MutableInteractionSource() }
        // Enabled, non-error and untransformed states are fixed here, and label is null, so the
        // placeholder is the only hint shown.
        TextFieldDefaults.DecorationBox(
            value = text,
            innerTextField = content,
            enabled = true,
            singleLine = false,
            visualTransformation = VisualTransformation.None,
            interactionSource = source,
            isError = false,
            placeholder = {
                Text(text = placeholder, color = placeholderColor, style = textStyle)
            },
            label = null,
            leadingIcon = null,
            trailingIcon = null,
            prefix = null,
            suffix = null,
            supportingText = null,
            shape = shape,
            colors = colors,
            contentPadding = padding
        )
    }
}
