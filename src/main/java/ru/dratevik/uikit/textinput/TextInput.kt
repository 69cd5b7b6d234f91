/*
 * Builds text inputs on BasicTextField, each drawing its own decoration: a placeholder while the
 * text is empty, optional leading and trailing icons, and padding around the editable text.
 * LabeledTextInput and HintedTextInput also wrap the field in a Column with a 2.dp border and an
 * optional caption helper line below it. None of the inputs keeps text state of its own. The
 * caller passes the current value and must store what onValueChange delivers and pass it back, or
 * typed characters are lost on the next recomposition. The String variants leave selection to
 * BasicTextField, while the TextFieldValue variants let the caller own cursor and selection as
 * well.
 */
package ru.dratevik.uikit.textinput

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import ru.dratevik.uikit.textview.TextStyles

/**
 * Stacks an optional label, the bordered field and an optional helper line. Several defaults
 * follow earlier parameters: labelColor follows placeholderColor, helperColor follows textColor,
 * and borderColor follows containerColor, so the border matches the container colour unless set.
 * maxLines is derived from singleLine, so singleLine = false with no maxLines gives Int.MAX_VALUE.
 * BasicTextField requires 1 <= minLines <= maxLines.
 */
@Composable
fun LabeledTextInput(
    text: String,
    labelText: String,
    hint: String,
    modifier: Modifier = Modifier,
    helperText: String = "",
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    containerColor: Color = ru.dratevik.uikit.colors.AppColors.paleMint,
    textColor: Color = Color.Unspecified,
    placeholderColor: Color = ru.dratevik.uikit.colors.AppColors.mistBlue,
    labelColor: Color = placeholderColor,
    helperColor: Color = textColor,
    cursorColor: Color = ru.dratevik.uikit.colors.AppColors.orange,
    borderColor: Color = containerColor,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = true,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    contentPadding: PaddingValues = PaddingValues(16.dp, 10.dp),
    shape: Shape = RoundedCornerShape(60.dp),
    onValueChange: (String) -> Unit,
) {
    // Starts from the shared defaults and overrides the text, container and cursor colours with
    // this call's arguments. The cursor brush below reads its colour from this object.
    val colors = defaultTextFieldColors().copy(
        focusedTextColor = textColor,
        unfocusedTextColor = textColor,
        focusedContainerColor = containerColor,
        unfocusedContainerColor = containerColor,
        cursorColor = cursorColor,
    )
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An empty labelText leaves out the label row entirely instead of reserving a blank line.
        if (labelText.isNotEmpty()) {
            Text(
                text = labelText,
                modifier = Modifier.fillMaxWidth(),
                color = labelColor,
                style = TextStyles.body,
            )
        }
        // The test tag is the same string in every input in this file, so a screen showing two of
        // them yields two nodes matching that tag.
        BasicTextField(
            value = text,
            onValueChange = onValueChange,
            modifier = Modifier
                .border(2.dp, borderColor, shape)
                .fillMaxWidth()
                .testTag("BASIC_TEXT_FIELD_TAG"),
            textStyle = TextStyles.body,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            minLines = minLines,
            maxLines = maxLines,
            cursorBrush = SolidColor(colors.cursorColor),
            decorationBox = { innerTextField ->
                Box(modifier = Modifier.padding(contentPadding)) {
                    // The leading icon is drawn first, at the Box's top-start corner inside the
                    // content padding.
                    leadingIcon?.invoke()
                    // The hint is checked against the current text, so it disappears with the
                    // first typed character and comes back when the field is cleared.
                    if (text.isEmpty()) {
                        Text(
                            text = hint,
                            color = placeholderColor,
                            style = TextStyles.body
                        )
                    }
                    // The editable text is drawn after the hint, so it paints over the hint's
                    // position.
                    innerTextField()
                    // Only this input wraps the trailing icon in a Box aligned CenterEnd, which
                    // puts it at the right edge and centres it vertically in the padded area.
                    trailingIcon?.let { icon ->
                        Box(modifier = Modifier.align(androidx.compose.ui.Alignment.CenterEnd)) { icon() }
                    }
                }
            }
        )
        // The helper line uses the caption style and is indented 20.dp from the column's start.
        if (helperText.isNotEmpty()) {
            Text(
                text = helperText,
                modifier = Modifier
                    .padding(start = 20.dp)
                    .fillMaxWidth(),
                color = helperColor,
                style = TextStyles.caption,
            )
        }
    }
}

/**
 * Lays out the same bordered field and helper line as LabeledTextInput, but has no label row and
 * works on a TextFieldValue. Callers must pass modifier, both icons, helperText, helperColor,
 * borderColor and keyboardActions, because these have no defaults. maxLines defaults to 1 whatever
 * singleLine is, so multi-line use needs an explicit maxLines.
 */
@Composable
fun HintedTextInput(
    text: TextFieldValue,
    hint: String,
    modifier: Modifier,
    leadingIcon: (@Composable () -> Unit)?,
    helperText: String,
    trailingIcon: (@Composable () -> Unit)?,
    containerColor: Color = ru.dratevik.uikit.colors.AppColors.paleMint,
    textColor: Color = Color.Unspecified,
    placeholderColor: Color = ru.dratevik.uikit.colors.AppColors.mistBlue,
    helperColor: Color,
    cursorColor: Color = ru.dratevik.uikit.colors.AppColors.orange,
    borderColor: Color,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions,
    singleLine: Boolean = true,
    maxLines: Int = 1,
    minLines: Int = 1,
    contentPadding: PaddingValues = PaddingValues(16.dp, 10.dp),
    shape: Shape = RoundedCornerShape(60.dp),
    onValueChange: (TextFieldValue) -> Unit,
) {
    val colors = defaultTextFieldColors().copy(
        focusedTextColor = textColor,
        unfocusedTextColor = textColor,
        focusedContainerColor = containerColor,
        unfocusedContainerColor = containerColor,
        cursorColor = cursorColor,
    )
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The leading icon here is a Column child placed above the bordered field, not inside its
        // decoration box.
        leadingIcon?.invoke()
        BasicTextField(
            value = text,
            onValueChange = onValueChange,
            modifier = Modifier
                .border(2.dp, borderColor, shape)
                .fillMaxWidth()
                .testTag("BASIC_TEXT_FIELD_TAG"),
            textStyle = TextStyles.body,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            minLines = minLines,
            maxLines = maxLines,
            cursorBrush = SolidColor(colors.cursorColor),
            decorationBox = { innerTextField ->
                Box(modifier = Modifier.padding(contentPadding)) {
                    // Emptiness is tested on text.text, the string part of the TextFieldValue.
                    if (text.text.isEmpty()) {
                        Text(
                            text = hint,
                            color = placeholderColor,
                            style = TextStyles.body
                        )
                    }
                    innerTextField()
                    // The trailing icon has no alignment of its own, so it takes the Box's default
                    // top-start position.
                    trailingIcon?.invoke()
                }
            }
        )
        // Same helper rule as above: an empty helperText adds no row.
        if (helperText.isNotEmpty()) {
            Text(
                text = helperText,
                modifier = Modifier
                    .padding(start = 20.dp)
                    .fillMaxWidth(),
                color = helperColor,
                style = TextStyles.caption,
            )
        }
    }
}

/**
 * Draws a field with no border, label row or helper line. The label parameter serves as the
 * placeholder, drawn in textColor with the same textStyle as the input. colors and contentPadding
 * have no defaults. From colors, only the cursor colour is read, for the cursor brush.
 */
@Composable
fun ValueTextInput(
    value: TextFieldValue,
    modifier: Modifier,
    label: String,
    leadingIcon: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
    colors: TextFieldColors,
    textColor: Color = ru.dratevik.uikit.colors.AppColors.mistBlue,
    textStyle: TextStyle = TextStyles.body,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions,
    singleLine: Boolean = true,
    maxLines: Int = 1,
    minLines: Int = 1,
    contentPadding: PaddingValues,
    shape: Shape = RoundedCornerShape(60.dp),
    onValueChange: (TextFieldValue) -> Unit,
) {
    // fillMaxWidth and the test tag are appended after the caller's modifier, so the caller's
    // modifiers apply first and the field still spans the full width.
    val testModifier = modifier.fillMaxWidth().testTag("BASIC_TEXT_FIELD_TAG")

    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = testModifier,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        minLines = minLines,
        maxLines = maxLines,
        cursorBrush = SolidColor(colors.cursorColor),
        decorationBox = { innerTextField ->
            Box(modifier = Modifier.padding(contentPadding)) {
                leadingIcon?.invoke()
                // The placeholder shows only while value.text is empty.
                if (value.text.isEmpty()) {
                    Text(
                        text = label,
                        color = textColor,
                        style = textStyle
                    )
                }
                innerTextField()
                trailingIcon?.invoke()
            }
        }
    )
}

/**
 * A field on a plain String, with no border, label row or helper line. Its placeholder is
 * helperText, drawn in labelColor. Every parameter except text, modifier, helperText and
 * onValueChange has a default. These include colors from defaultTextFieldColors, 20.dp horizontal
 * and 10.dp vertical padding, and maxLines derived from singleLine as in LabeledTextInput.
 */
@Composable
fun StyledTextInput(
    text: String,
    modifier: Modifier,
    helperText: String,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    colors: TextFieldColors = defaultTextFieldColors(),
    labelColor: Color = ru.dratevik.uikit.colors.AppColors.mistBlue,
    textStyle: TextStyle = TextStyles.body,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = true,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    contentPadding: PaddingValues = PaddingValues(start = 20.dp, top = 10.dp, end = 20.dp, bottom = 10.dp),
    shape: Shape = RoundedCornerShape(60.dp),
    onValueChange: (String) -> Unit,
) {
    // fillMaxWidth and the test tag follow the caller's modifier, so a width set by the caller is
    // overridden to fill the parent.
    BasicTextField(
        value = text,
        onValueChange = onValueChange,
        modifier = modifier
            .fillMaxWidth()
            .testTag("BASIC_TEXT_FIELD_TAG"),
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        minLines = minLines,
        maxLines = maxLines,
        cursorBrush = SolidColor(colors.cursorColor),
        decorationBox = { innerTextField ->
            Box(modifier = Modifier.padding(contentPadding)) {
                leadingIcon?.invoke()
                // The helperText is shown only while the text is empty and is hidden by the first
                // character typed.
                if (text.isEmpty()) {
                    Text(
                        text = helperText,
                        color = labelColor,
                        style = textStyle
                    )
                }
                // The trailing icon is drawn after the editable text, so it paints on top of the
                // text where the two overlap.
                innerTextField()
                trailingIcon?.invoke()
            }
        }
    )
}


// Material text field colors with the app's container, cursor and indicator colors.
@Composable
fun defaultTextFieldColors(): TextFieldColors = TextFieldDefaults.colors(
    focusedContainerColor = ru.dratevik.uikit.colors.AppColors.paleMint,
    unfocusedContainerColor = ru.dratevik.uikit.colors.AppColors.paleMint,
    cursorColor = ru.dratevik.uikit.colors.AppColors.orange,
    focusedIndicatorColor = Color.Transparent,
    unfocusedIndicatorColor = Color.Transparent
)
