package ru.dratevik.uikit.control

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

// Mode 0 stores a Boolean flag; every other mode stores the latest layout coordinates.
class LayoutStateUpdater(val state: MutableState<*>, val mode: Int) : (Any?) -> Unit {
  /**
   * The unchecked generic cast does not verify the state's type; only a value of the wrong type
   * throws ClassCastException.
   */
  override fun invoke(value: Any?) {
    when (mode) {
      0 -> {
        @Suppress("UNCHECKED_CAST")
        (state as MutableState<Boolean>).value = value as Boolean
      }
      else -> {
        @Suppress("UNCHECKED_CAST")
        (state as MutableState<LayoutCoordinates>).value = value as LayoutCoordinates
      }
    }
  }
}
