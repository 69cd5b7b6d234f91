/*
 * A quantity stepper row made of a minus button, an editable number field and a plus button that
 * carries a tooltip about the maximum. Counter keeps its own copy of the count. The field writes
 * to that copy on each accepted edit and then reports the value through onValueChange. Plus and
 * minus clicks only call back, so the caller must pass a new count in. The copy is fed down to
 * TextFieldProductCount, whose text is reset from it, and an effect picks both button images from
 * the copy and maxCount.
 */
package ru.dratevik.uikit.control

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ru.dratevik.app.R
import ru.dratevik.uikit.colors.AppColors
import ru.dratevik.uikit.effects.clickable
import ru.dratevik.uikit.textview.TextStyles
import ru.dratevik.uikit.tooltips.ToolTipPopup

/**
 * Button clicks never change the count here; a new value must arrive through count, and Counter
 * adopts it only while the field is unfocused.
 */
@Composable
fun Counter(
    count: Int,
    maxCount: Int,
    enabledTooltip: Boolean,
    modifier: Modifier,
    onCLickMinus: () -> Unit,
    onValueChange: (Int) -> Unit,
    onCLickPlus: () -> Unit,
    onDismissRequest: () -> Unit
) {
    // Set from the plus button's Box on each layout pass so the tooltip is anchored there; it
    // stays null until the first layout.
    var counterTooltipCoordinates by remember { mutableStateOf<LayoutCoordinates?>(null) }
    var isFocused by remember { mutableStateOf(false) }
    // Seeded once from count. Edits in the field update it at once, so the icons react before the
    // caller sends a new count back.
    val countState = remember { mutableIntStateOf(count) }

    // Drawable ids are held as state so the effect below can swap them. They start as the images
    // that effect picks for a count of 1 below maxCount.
    val negativeIcon = remember { mutableIntStateOf(R.drawable.ic_counter_removed) }
    val positiveIcon = remember { mutableIntStateOf(R.drawable.ic_counter_plus) }

    Row(
        modifier = modifier.height(40.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ){
        
        Image(
            painter = painterResource(negativeIcon.intValue),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .size(40.dp)
                .testTag("CounterTag:MINUS_BUTTON")
                .clickable { onCLickMinus() },
        )

        TextFieldProductCount(
            count = countState.intValue,
            maxCount = maxCount,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .height(40.dp)
                .weight(1f)
                .testTag("CounterTag:COUNTER_TEXT_FIELD"),
            onCountChanged = {
                countState.intValue = it
                onValueChange(it)
            },
            onFocusChange = { focused ->
                isFocused = focused
            }
        )
        
        // Wrapping the plus image in a Box gives the image and the popup one shared position to
        // measure.
        Box(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .onGloballyPositioned { counterTooltipCoordinates = it },
        ) {
            Image(
                painter = painterResource(positiveIcon.intValue),
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp)
                    .testTag("CounterTag:PLUS_BUTTON")
                    .clickable { onCLickPlus() }
            )

            // The popup shows while enabledTooltip is true, its text is formatted with maxCount,
            // and dismissal goes straight to the caller.
            ToolTipPopup(
                stringResource(R.string.warning_add_popup_windows_info, maxCount),
                enabledTooltip,
                counterTooltipCoordinates,
                Modifier.testTag("CounterTag:TOOL_TIP"),
            ) {
                onDismissRequest()
            }
        }
    }

    LaunchedEffect(countState.intValue, maxCount) {
        // Worked example with maxCount 5: a count of 1 gives the removed image and the plus image,
        // 3 gives minus and plus, and 5 gives minus and the max-warning image.
        negativeIcon.intValue = if (countState.intValue > 1) R.drawable.ic_counter_minus else R.drawable.ic_counter_removed
        positiveIcon.intValue = if (countState.intValue < maxCount) R.drawable.ic_counter_plus else R.drawable.ic_counter_warning_max
    }
    // Take the external count only while the field isn't being edited
    LaunchedEffect(count, isFocused) {
        if (!isFocused && countState.intValue != count) {
            countState.intValue = count
        }
    }
}

/**
 * Number input that accepts only whole numbers in 1..maxCount; a rejected keystroke leaves the
 * shown text unchanged.
 */
@Composable
fun TextFieldProductCount(
    count: Int,
    maxCount: Int,
    modifier: Modifier,
    onCountChanged: (Int) -> Unit,
    onFocusChange: (Boolean) -> Unit
) {
    // The text is kept apart from count so the effect below can rewrite it; it is seeded once on
    // first composition.
    var textValue by remember { mutableStateOf(count.toString()) }

    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    BasicTextField(
        value = textValue,
        onValueChange = { newValue ->
            if (newValue.all { it.isDigit() }) {
                // Non-digit input fails the check above. Empty text, an Int overflow or a value
                // outside 1..maxCount returns early without storing the text. With maxCount 5,
                // typing 7 after "3" gives "37", which is rejected, so "3" stays. Deleting the
                // only digit is rejected the same way. If maxCount is below 1, no edit passes.
                val newCount = newValue.toIntOrNull()?.takeIf { it in 1..maxCount } ?: return@BasicTextField
                textValue = newValue
                onCountChanged(newCount)
            }
        },
        modifier = modifier
            .onFocusChanged { focusState ->
                onFocusChange(focusState.isFocused)
                // Focus is reported to the parent first so Counter can resume taking external
                // counts. Then, on losing focus, text that does not parse as an Int is replaced by
                // count.
                if (!focusState.isFocused && textValue.toIntOrNull() == null) {
                    textValue = count.toString()
                }
            }
            .border(
                width = 1.dp,
                color = AppColors.paleLavender,
                shape = RoundedCornerShape(10.dp)
            ),
        textStyle = TextStyles.counterText.copy(textAlign = TextAlign.Center),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        keyboardActions = KeyboardActions(
            onDone = { keyboardController?.hide(); focusManager.clearFocus() }
        ),
        singleLine = true,
        maxLines = 1,
        minLines = 1,
        cursorBrush = SolidColor(MaterialTheme.colorScheme.primary),
        decorationBox = { innerTextField ->
            Box(contentAlignment = Alignment.Center){
                innerTextField()
            }
        }
    )

    // Rewrites the text whenever count changes, whether it comes from the parent or from an
    // accepted edit that changed Counter's local copy.
    LaunchedEffect(count) {
        textValue = count.toString()
    }
}
