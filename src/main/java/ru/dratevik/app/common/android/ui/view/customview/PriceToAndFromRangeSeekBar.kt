/*
 * Combines a "from" price field and a "to" price field with a range seek bar, and reports the
 * selected pair through listener. Typing in either field parses the text, moves the matching seek
 * bar thumb and then calls listener with both thumbs. Moving the seek bar calls listener directly
 * and leaves the fields untouched. setPriceRange sets the bounds and the selection, then rewrites
 * both hints from the values the seek bar stored.
 */
package ru.dratevik.app.common.android.ui.view.customview

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.material.textfield.TextInputEditText
import ru.dratevik.app.R
import ru.dratevik.app.databinding.PriceToFromRangeSeekBarBinding

class PriceToAndFromRangeSeekBar : LinearLayoutCompat {

    /**
     * Inflated with attachToParent true, so the layout becomes this view's children. As a property
     * initializer it runs before the constructor body, which is why the body can already register
     * listeners on it.
     */
    val binding =
        PriceToFromRangeSeekBarBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * No-op by default. It receives the selected minimum, then the selected maximum.
     */
    var listener: (Double, Double) -> Unit = { _, _ -> }

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        R.attr.textInputStyle
    )

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {

        binding.priceFrom.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                // Empty or unparsable text falls back to DEFAULT_INDEX, which is 0.
                val selectedMinPrice =
                    s.toString().toDoubleOrNull() ?: DEFAULT_INDEX.toDouble()
                // Only whole parts are compared, which stops redundant updates. When setPriceHint
                // rewrites the text to value.toInt(), this watcher fires again, finds the same
                // whole number and does nothing. Typing 150.7 while the thumb is at 150.2 also
                // changes nothing.
                if (selectedMinPrice.toInt() != binding.rangeSeekBar.selectedMinValue.toInt()) {
                    binding.rangeSeekBar.selectedMinValue = selectedMinPrice
                    listener(
                        binding.rangeSeekBar.selectedMinValue.toDouble(),
                        binding.rangeSeekBar.selectedMaxValue.toDouble()
                    )
                }
            }
        })
        binding.priceTo.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                val selectedMaxPrice =
                    s.toString().toDoubleOrNull() ?: DEFAULT_INDEX.toDouble()
                if (selectedMaxPrice.toInt() != binding.rangeSeekBar.selectedMaxValue.toInt()) {
                    binding.rangeSeekBar.selectedMaxValue = selectedMaxPrice
                    listener(
                        binding.rangeSeekBar.selectedMinValue.toDouble(),
                        binding.rangeSeekBar.selectedMaxValue.toDouble()
                    )
                }
            }
        })

        // On focus gain and on focus loss alike, the hint is rewritten to the rounded parsed value
        // and non-empty text to its whole part.
        binding.priceFrom.setOnFocusChangeListener { _, hasFocus ->
            val selectedMinPrice =
                (binding.priceFrom.text?.toString()?.toDoubleOrNull() ?: DEFAULT_INDEX.toDouble())

            if (!hasFocus) {
                val shownPrice =
                    binding.priceFrom.text?.toString()?.toDoubleOrNull() ?: DEFAULT_INDEX.toDouble()
                setPriceHint(binding.priceFrom, shownPrice)
            } else {
                setPriceHint(
                    binding.priceFrom,
                    selectedMinPrice
                )
            }

        }
        binding.priceTo.setOnFocusChangeListener { _, hasFocus ->
            val selectedMaxPrice =
                (binding.priceTo.text?.toString()?.toDoubleOrNull()
                    ?: DEFAULT_INDEX.toDouble())


            if (!hasFocus) {
                val shownPrice =
                    binding.priceTo.text?.toString()?.toDoubleOrNull() ?: DEFAULT_INDEX.toDouble()
                setPriceHint(binding.priceTo, shownPrice)
            } else {
                setPriceHint(
                    binding.priceTo,
                    selectedMaxPrice
                )
            }
        }
        // Seek bar moves only notify listener. The text fields keep their text and hints.
        binding.rangeSeekBar.setOnRangeSeekBarChangeListener { minValue, maxValue ->
            listener(minValue.toDouble(), maxValue.toDouble())
        }

        binding.rangeSeekBar.notifyWhileDragging = true
    }

    fun setPriceRange(min: Double, max: Double, selectedMin: Double, selectedMax: Double) {
        with(binding) {
            rangeSeekBar.absoluteMinValue = min
            rangeSeekBar.absoluteMaxValue = max

            rangeSeekBar.rangeMin = min
            rangeSeekBar.rangeMax = max

            rangeSeekBar.selectedMinValue = selectedMin
            rangeSeekBar.selectedMaxValue = selectedMax

            rangeSeekBar.numberType = RangeSeekBar.NumberType.DOUBLE

            // Hints are read back from the seek bar instead of taken from the arguments. When a
            // field holds text, setPriceHint also rewrites it, which fires that field's watcher.
            setPriceHint(priceFrom, rangeSeekBar.selectedMinValue.toDouble())
            setPriceHint(priceTo, rangeSeekBar.selectedMaxValue.toDouble())
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * The hint is rounded and the text is truncated, so 149.6 gives hint "150" but text "149".
         * Empty text stays empty so the hint remains visible.
         */
        fun setPriceHint(priceEditText: TextInputEditText, value: Double) {
            priceEditText.hint = "${Math.round(value)}"
            priceEditText.text?.let {
                if (it.isNotEmpty()) {
                    priceEditText.setText("${value.toInt()}")
                }
            }
        }
    }
}
