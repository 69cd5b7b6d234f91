/*
 * Draws a multiline text field inside a column that is aligned to the top and centred
 * horizontally, with any caller content placed above the field. The field is a BasicTextField
 * whose value is held by the caller: it shows `text` as passed, and each edit goes only to
 * onValueChange, so the caller must pass the new string back before it appears. Its look comes
 * from ReasonsTextFieldContent. That class receives the same text, a 20 dp rounded shape, the
 * padding, the label as placeholder text and the placeholder colour, then wraps the inner field.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import ru.dratevik.uikit.textinput.defaultTextFieldColors
import ru.dratevik.uikit.textview.TextStyles

/**
 * `label` has no default and is shown only as a placeholder. The default maxLines of Int.MAX_VALUE
 * sets no line cap. The default padding is 20 dp at start and end and 10 dp at top and bottom.
 */
@Composable
fun MultilineTextInput(
    modifier: Modifier = Modifier,
    text: String = "",
    content: @Composable ColumnScope.() -> Unit = {},
    label: String,
    colors: TextFieldColors = defaultTextFieldColors(),
    colorValue: Color = MaterialTheme.colorScheme.onSurfaceVariant,
    textStyle: TextStyle = TextStyles.bodyText,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    contentPadding: PaddingValues = PaddingValues(20.dp, 10.dp, 20.dp, 10.dp),
    onValueChange: (String) -> Unit = {},
) {
    // These are the only corners the decoration gets; the inner field itself has no shape.
    val shape = RoundedCornerShape(20.dp)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Content is emitted before the field, so it sits above it in the column.
        content()
        // fillMaxHeight lets the field take all height the column leaves. The test tag is how UI
        // tests find it.
        BasicTextField(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .testTag("BASIC_TEXT_FIELD_TAG"),
            textStyle = textStyle,
            value = text,
            onValueChange = onValueChange,
            cursorBrush = SolidColor(colors.cursorColor),
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = false,
            maxLines = maxLines,
            minLines = minLines,
            decorationBox = { innerTextField ->
                ReasonsTextFieldContent(colors, text, shape, contentPadding, label, colorValue, textStyle)(innerTextField)
            },
        )
    }
}
