package ru.dratevik.app.filters.screen.main.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import kotlin.ranges.ClosedFloatingPointRange

/**
 * Callbacks of the price range inputs. Modes 0 and 1 react to focus changes of the lower and
 * upper price fields; any other mode reacts to a slider range change, where [valueState] holds
 * the range and [rangeState] holds the upper price text.
 */
@Suppress("UNCHECKED_CAST")
class FilterPriceFocusHandler(
    private val valueState: MutableState<*>,
    private val inputText: MutableState<String>,
    private val rangeState: MutableState<*>,
    private val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        when (mode) {
            0 -> {
                val state = param as FocusState
                (valueState as MutableState<Boolean>).value = state.isFocused
                // Reformats only on focus loss and only when the field holds text, so a field the
                // user cleared stays empty instead of snapping back to the range start.
                if (!state.isFocused && inputText.value.isNotEmpty()) {
                    inputText.value =
                        formatPrice((rangeState.value as ClosedFloatingPointRange<Float>).start)
                }
            }

            1 -> {
                val state = param as FocusState
                (valueState as MutableState<Boolean>).value = state.isFocused
                // Same rule as the lower field, but this field takes the range end.
                if (!state.isFocused && inputText.value.isNotEmpty()) {
                    inputText.value =
                        formatPrice((rangeState.value as ClosedFloatingPointRange<Float>).endInclusive)
                }
            }

            else -> {
                // In slider mode the param is the range itself; passing a FocusState here throws
                // ClassCastException.
                val range = param as ClosedFloatingPointRange<Float>
                (valueState as MutableState<ClosedFloatingPointRange<Float>>).value = range
                if (inputText.value.isNotEmpty()) inputText.value = formatPrice(range.start)
                // In this mode rangeState holds the upper price text, not a range.
                val upperText = rangeState as MutableState<String>
                if (upperText.value.isNotEmpty()) {
                    upperText.value = formatPrice(range.endInclusive)
                }
            }
        }
    }
}
