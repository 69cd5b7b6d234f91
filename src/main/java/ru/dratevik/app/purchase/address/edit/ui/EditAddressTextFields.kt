/*
 * Compose building blocks for the address editing form. The first is a tappable icon used as a
 * trailing button. The second is a bordered single-line field driven by a TextFieldValue. The
 * third is a simpler single-line field driven by a plain String, with a placeholder and keyboard
 * actions. Both fields put the caller's optional trailing content in the icon slot and share the
 * UI kit's colours, body text style and 12dp rounded shape.
 */
package ru.dratevik.app.purchase.address.edit.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import ru.dratevik.uikit.textinput.defaultTextFieldColors
import ru.dratevik.uikit.textview.TextStyles

/**
 * The address form's text fields: a titled field with a coloured border and an optional trailing
 * button.
 */
@Composable
internal fun BasicTextFieldButton(@DrawableRes iconRes: Int, onClick: () -> Unit) {
    // Remembered so that the same interaction source survives recomposition; the null indication
    // passed below removes the press ripple from the icon.
    val interactionSource = remember { MutableInteractionSource() }
    // Tint Unspecified keeps the vector's own colours, and the null content description leaves the
    // icon unlabelled for accessibility.
    Icon(
        imageVector = ImageVector.vectorResource(iconRes),
        contentDescription = null,
        modifier = Modifier.clickable(interactionSource, null, onClick = onClick),
        tint = Color.Unspecified,
    )
}

/**
 * The TextFieldValue carries selection and cursor along with the text; hasValue true gives the
 * label the smaller caption style, false the body style.
 */
@Composable
internal fun BasicTextField(
    modifier: Modifier,
    state: TextFieldValue,
    title: String,
    hasValue: Boolean,
    keyboardType: KeyboardType,
    customBorderColor: Color,
    extraContent: (@Composable () -> Unit)?,
    onValueChange: (TextFieldValue) -> Unit,
) {
    // The border modifier comes after fillMaxWidth, so the outline spans the full width, and it
    // uses the same 12dp radius as the field's shape so it follows its corners.
    TextField(
        value = state,
        onValueChange = onValueChange,
        modifier = modifier
            .fillMaxWidth()
            .border(BorderStroke(1.dp, customBorderColor), RoundedCornerShape(12.dp)),
        label = { Text(text = title, style = if (hasValue) TextStyles.caption else TextStyles.body) },
        trailingIcon = extraContent,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
        singleLine = true,
        textStyle = TextStyles.body,
        colors = defaultTextFieldColors(),
        shape = RoundedCornerShape(12.dp),
    )
}

/**
 * Unlike BasicTextField, the value is a plain String, the label always uses the body style, the
 * caller's colour applies to the typed text and no border is drawn.
 */
@Composable
internal fun EnterTextContent(
    extraContent: (@Composable () -> Unit)?,
    actions: KeyboardActions,
    title: String,
    placeholder: String,
    textColor: Color,
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
) {
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        label = { Text(text = title, style = TextStyles.body) },
        placeholder = { Text(text = placeholder, style = TextStyles.body) },
        trailingIcon = extraContent,
        keyboardActions = actions,
        singleLine = true,
        textStyle = TextStyles.body.copy(color = textColor),
        colors = defaultTextFieldColors(),
        shape = RoundedCornerShape(12.dp),
    )
}
