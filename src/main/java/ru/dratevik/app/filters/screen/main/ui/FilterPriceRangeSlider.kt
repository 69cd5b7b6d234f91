/*
 * Renders a price range picker made of a title, a "from" input, a "to" input and a slider, all
 * driven by one remembered float range. Typed numbers are checked against the data bounds and the
 * opposite end, written into the range and sent to data.updateMinMaxSelect at once. The slider
 * updates the range on every drag step but reports to data only when the drag finishes. Each field
 * shows either the user's text or, when empty, a hint taken from the range, and LaunchedEffect
 * copies the selection back in whenever data changes.
 */
package ru.dratevik.app.filters.screen.main.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import ru.dratevik.app.filters.screen.main.adapter.data.RangeUIData
import ru.dratevik.uikit.control.Slider
import ru.dratevik.uikit.textinput.LabeledTextInput
import ru.dratevik.uikit.textview.TextStyles

@Composable
internal fun FilterPriceRangeSlider(
  data: RangeUIData,
  modifier: Modifier,
) {
  val keyboard = LocalSoftwareKeyboardController.current
  val focusManager = LocalFocusManager.current

  // An empty string makes the field show its hint, which follows the range; any non-empty text is
  // rewritten to the rounded range value by the focus, slider and resync handlers below.
  val minFromEdit = remember { mutableStateOf("") }
  val maxFromEdit = remember { mutableStateOf("") }
  val minEditFocused = remember { mutableStateOf(false) }
  val maxEditFocused = remember { mutableStateOf(false) }
  // remember has no key, so this runs only on first composition; later data objects reach the
  // range through the LaunchedEffect below.
  val range = remember { mutableStateOf(data.selectMin.toFloat()..data.selectMax.toFloat()) }

  Column(modifier = modifier
    .fillMaxWidth()
    .testTag("FilterMainScreen:ITEM_RANGE_COLUMN")
  ) {
    Text(
      text = "Диапазон цен, ₽",
      style = TextStyles.title,
      modifier = Modifier.padding(start = 16.dp, top = 10.dp)
    )
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp)
    ) {
      LabeledTextInput(
        text = minFromEdit.value,
        onValueChange = { text ->
          minFromEdit.value = text
          text.toIntOrNull()?.let { number ->
            if (number <= data.max && number < range.value.endInclusive) {
              // The start is raised to at least data.min. With data.min 100 and end 5000, typing
              // 50 sets the start to 100, and typing 6000 is ignored because it is not below the
              // end.
              range.value = maxOf(number.toFloat(), data.min.toFloat())..range.value.endInclusive
              data.updateMinMaxSelect(range.value.start.toDouble(), range.value.endInclusive.toDouble())
            }
          }
        },
        modifier = Modifier
          .weight(1f)
          .onFocusChanged { state ->
            if (!state.isFocused) {
              // Normalize the typed value to the applied range once editing ends
              if (minEditFocused.value && minFromEdit.value.isNotEmpty()) {
                // With data.min 100, typed text "50" is replaced by "100" here.
                minFromEdit.value = range.value.start.formatPrice()
              }
            } else {
              // Gaining focus clears the field so the user types from scratch while the hint still
              // shows the current start.
              minFromEdit.value = ""
            }
            // This is stored after the check above, so the check sees the focus state from before
            // this event and rewrites text only on a focused-to-unfocused change.
            minEditFocused.value = state.isFocused
          }
          .testTag("FilterMainScreen:ITEM_PRICE_FROM_INPUT"),
        labelText = "От",
        hint = range.value.start.formatPrice(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        keyboardActions = KeyboardActions(onDone = {
          keyboard?.hide()
          focusManager.moveFocus(FocusDirection.Next)
        }),
        maxLines = 1,
      )
      Spacer(modifier = Modifier.width(20.dp))
      LabeledTextInput(
        text = maxFromEdit.value,
        onValueChange = { text ->
          maxFromEdit.value = text
          text.toIntOrNull()?.let { number ->
            if (number >= data.min && number > range.value.start) {
              // The end is capped at data.max. With start 100 and data.max 10000, typing 20000
              // sets the end to 10000, and typing 50 is ignored because it is not above the start.
              range.value = range.value.start..minOf(number.toFloat(), data.max.toFloat())
              data.updateMinMaxSelect(range.value.start.toDouble(), range.value.endInclusive.toDouble())
            }
          }
        },
        labelText = "До",
        hint = range.value.endInclusive.formatPrice(),
        modifier = Modifier
          .weight(1f)
          .onFocusChanged {
            if (!it.isFocused) {
              // The same rule as the "from" field: text is normalized only when this field was
              // focused before and holds text.
              if (maxEditFocused.value && maxFromEdit.value.isNotEmpty()) {
                maxFromEdit.value = range.value.endInclusive.formatPrice()
              }
            } else {
              maxFromEdit.value = ""
            }
            maxEditFocused.value = it.isFocused
          }
          .testTag("FilterMainScreen:ITEM_PRICE_TO_INPUT"),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        keyboardActions = KeyboardActions(onDone = {
          keyboard?.hide()
          focusManager.clearFocus()
        }),
      )
    }
    // The slider's track spans the full data bounds, while its value is the current selection.
    Slider(
      value = range.value,
      range = data.min.toFloat()..data.max.toFloat(),
      modifier = Modifier
        .fillMaxWidth()
        .padding(top = 16.dp, bottom = 10.dp),
      onValueChange = {
        range.value = it
        if (minFromEdit.value.isNotEmpty()) {
          // Empty fields are left empty so they keep showing the hint, which already reads from
          // the range.
          minFromEdit.value = it.start.formatPrice()
        }
        if (maxFromEdit.value.isNotEmpty()) {
          maxFromEdit.value = it.endInclusive.formatPrice()
        }
      },
      onValueChangeFinished = {
        data.updateMinMaxSelect(range.value.start.toDouble(), range.value.endInclusive.toDouble())
      },
    )
    // Resync the selection with new data, keeping fields the user is editing untouched
    LaunchedEffect(data) {
      // Data changes overwrite any selection made locally but not yet reflected in data.
      range.value = data.selectMin.toFloat()..data.selectMax.toFloat()
      // A focused field keeps its text so an edit in progress is not replaced.
      if (minFromEdit.value.isNotEmpty() && !minEditFocused.value) {
        minFromEdit.value = range.value.start.formatPrice()
      }
      if (maxFromEdit.value.isNotEmpty() && !maxEditFocused.value) {
        maxFromEdit.value = range.value.endInclusive.formatPrice()
      }
    }
  }
}

/**
 * Math.round on a Float rounds half up to an Int, so 99.5 becomes "100" and 99.4 becomes "99".
 */
internal fun Float.formatPrice() = Math.round(this).toString()
