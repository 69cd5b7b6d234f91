/*
 * Turns each typed price into a new selected range: the text is stored as typed, then a non-empty
 * value is parsed, clamped to the RangeUIData bounds and to the other end of the current range,
 * written to rangeState and passed to setSelectedRange.
 */
package ru.dratevik.app.filters.screen.main.ui

import androidx.compose.runtime.MutableState
import kotlin.math.max
import kotlin.math.min
import kotlin.ranges.ClosedFloatingPointRange
import ru.dratevik.app.filters.screen.main.adapter.data.RangeUIData

/** Text change callbacks of the lower (mode 0) and upper price fields; keeps the range within bounds. */
class FilterPriceTextHandler(
    private val rangeData: RangeUIData,
    private val inputText: MutableState<String>,
    private val rangeState: MutableState<ClosedFloatingPointRange<Float>>,
    private val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        val string = param as String
        when (mode) {
            0 -> {
                inputText.value = string
                if (string.isNotEmpty()) {
                    // Unparseable text counts as 0.0, which the max then raises to rangeData.min;
                    // with a min of 100, "abc" gives 100.
                    val startFloat =
                        max(string.toDoubleOrNull() ?: 0.0, rangeData.min).toFloat()
                    // The new start never passes the current end: typing 900 while the end is 500
                    // gives 500..500.
                    rangeState.value = min(
                        startFloat,
                        rangeState.value.endInclusive
                    )..rangeState.value.endInclusive
                    rangeData.setSelectedRange(
                        rangeState.value.start.toDouble(),
                        rangeState.value.endInclusive.toDouble()
                    )
                }
            }

            else -> {
                inputText.value = string
                if (string.isNotEmpty()) {
                    // The value is capped at rangeData.max, and unparseable text becomes 0.0,
                    // which the max below lifts to the current start.
                    val endFloat =
                        min(string.toDoubleOrNull() ?: 0.0, rangeData.max).toFloat()
                    rangeState.value = rangeState.value.start..max(
                        endFloat,
                        rangeState.value.start
                    )
                    rangeData.setSelectedRange(
                        rangeState.value.start.toDouble(),
                        rangeState.value.endInclusive.toDouble()
                    )
                }
            }
        }
    }
}
