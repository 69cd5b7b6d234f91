/*
 * Mode 0 takes typed text, caps it at maxValue, strips one leading zero and reports it. Other
 * modes take a FocusState and refill an empty field with maxValue once focus is lost.
 * onValueChange is cast per mode, so it must accept a String in mode 0 and a Boolean otherwise.
 */
package ru.dratevik.uikit.control

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

// Mode 0 handles text input, any other mode handles focus changes.
class TextFieldChangeHandler(
    val maxValue: Int,
    val onValueChange: Function1<*, Unit>,
    val textState: MutableState<String>,
    val mode: Int
) : (Any?) -> Unit {

  @Suppress("UNCHECKED_CAST")
  override fun invoke(input: Any?) {
    when (mode) {
      0 -> {
        var value = input as String
        // With maxValue 100, "150" becomes "100" and "07" becomes "7".
        if (value.firstOrNull() != '0') {
          if ((value.toIntOrNull() ?: 0) >= maxValue) {
            value = maxValue.toString()
          }
        } else if (value.isNotEmpty()) {
          value = value.substring(1)
        }
        textState.value = value
        // Cleared text is stored but not reported.
        if (textState.value.isNotEmpty()) {
          (onValueChange as (String) -> Unit)(textState.value)
        }
      }
      else -> {
        val focusState = input as FocusState
        // An emptied field falls back to the maximum once it loses focus
        if (textState.value.isEmpty() && !focusState.isFocused) {
          textState.value = maxValue.toString()
        }
        (onValueChange as (Boolean) -> Unit)(focusState.isFocused)
      }
    }
  }
}
