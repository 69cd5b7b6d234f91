/*
 * Focus listener for the two price fields of a price range control: when a field loses focus, its
 * hint is reset from the range seek bar's current selection. Kind 0 serves the lower field using
 * the selected minimum. Any other kind serves the upper field using the selected maximum.
 */
package ru.dratevik.app.common.android.ui.view.customview;

import android.view.View;

import ru.dratevik.app.databinding.PriceToFromRangeSeekBarBinding;

public final class PriceRangeFocusChangeListener implements View.OnFocusChangeListener {
    /**
     * Fixed at construction: 0 means the from field, any other value the to field.
     */
    public final int kind;
    public final PriceToAndFromRangeSeekBar rangeSeekBar;
    public final PriceToFromRangeSeekBarBinding binding;

    public PriceRangeFocusChangeListener(PriceToAndFromRangeSeekBar rangeSeekBar, PriceToFromRangeSeekBarBinding binding, int kind) {
        this.kind = kind;
        this.rangeSeekBar = rangeSeekBar;
        this.binding = binding;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (kind) {
            case 0: {
                PriceToAndFromRangeSeekBar rangeSeekBar = this.rangeSeekBar;
                PriceToFromRangeSeekBarBinding binding = this.binding;
                int defaultIndex = PriceToAndFromRangeSeekBar.DEFAULT_INDEX;
                // Focus gain does nothing, so the hint is refreshed only after the user leaves the
                // field.
                if (!hasFocus) {
                    PriceToAndFromRangeSeekBar.Companion.setPriceHint(binding.priceFrom, rangeSeekBar.getBinding().rangeSeekBar.getSelectedMinValue().doubleValue());
                }
                return;
            }
            default: {
                PriceToAndFromRangeSeekBar rangeSeekBar = this.rangeSeekBar;
                PriceToFromRangeSeekBarBinding binding = this.binding;
                int defaultIndex = PriceToAndFromRangeSeekBar.DEFAULT_INDEX;
                if (!hasFocus) {
                    PriceToAndFromRangeSeekBar.Companion.setPriceHint(binding.priceTo, rangeSeekBar.getBinding().rangeSeekBar.getSelectedMaxValue().doubleValue());
                }
                return;
            }
        }
    }
}
