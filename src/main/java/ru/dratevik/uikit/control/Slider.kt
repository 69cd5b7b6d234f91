/*
 * Wraps the Material 3 RangeSlider as a two-thumb range picker in the app palette. Thumbs and the
 * active track are orange, while the inactive track and all ticks use the accent colour. Every
 * disabled part is transparent. Both callbacks are passed through unchanged.
 */
package ru.dratevik.uikit.control

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import ru.dratevik.uikit.colors.AppColors

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Slider(
  value: ClosedFloatingPointRange<Float>,
  range: ClosedFloatingPointRange<Float>,
  modifier: Modifier,
  onValueChange: (ClosedFloatingPointRange<Float>) -> Unit,
  onValueChangeFinished: () -> Unit,
) {
  // One colors object styles the slider, both custom thumbs and the custom track. This keeps the
  // slot content in the same palette as the slider itself.
  val colors = SliderDefaults.colors(
    thumbColor = AppColors.orange,
    activeTrackColor = AppColors.orange,
    activeTickColor = AppColors.accent,
    inactiveTrackColor = AppColors.accent,
    inactiveTickColor = AppColors.accent,
    disabledThumbColor = Color.Transparent,
    disabledActiveTrackColor = Color.Transparent,
    disabledActiveTickColor = Color.Transparent,
    disabledInactiveTrackColor = Color.Transparent,
    disabledInactiveTickColor = Color.Transparent,
  )
  // Each thumb remembers its own MutableInteractionSource, so press and drag state stays separate
  // for the start and end thumbs.
  RangeSlider(
    value = value,
    onValueChange = { onValueChange(it) },
    modifier = modifier,
    valueRange = range,
    onValueChangeFinished = {
      onValueChangeFinished()
    },
    colors = colors,
    startThumb = {
      SliderDefaults.Thumb(interactionSource = remember { MutableInteractionSource() }, colors = colors)
    },
    endThumb = {
      SliderDefaults.Thumb(interactionSource = remember { MutableInteractionSource() }, colors = colors)
    },
    track = { rangeSliderState ->
      SliderDefaults.Track(
        rangeSliderState = rangeSliderState,
        colors = colors,
      )
    },
  )
}
