/*
 * Binds the price_to_from_range_seek_bar layout: two TextInputEditText fields (price_from and
 * price_to) and a RangeSeekBar typed with Number. bind looks up the ids in that order under a
 * LinearLayout root. bind throws a NullPointerException naming the first it cannot find, so every
 * built instance has all three views.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.material.textfield.TextInputEditText;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;
import ru.dratevik.app.common.android.ui.view.customview.RangeSeekBar;

public final class PriceToFromRangeSeekBarBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextInputEditText priceFrom;
    public final TextInputEditText priceTo;
    /**
     * The Number type argument is erased at runtime. bind's cast checks only that the view is a
     * RangeSeekBar, so a mismatch in the bar's value type surfaces only when its values are used.
     */
    public final RangeSeekBar<Number> rangeSeekBar;

    private PriceToFromRangeSeekBarBinding(LinearLayout rootView, TextInputEditText priceFrom, TextInputEditText priceTo, RangeSeekBar<Number> rangeSeekBar) {
        this.rootView = rootView;
        this.priceFrom = priceFrom;
        this.priceTo = priceTo;
        this.rangeSeekBar = rangeSeekBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PriceToFromRangeSeekBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PriceToFromRangeSeekBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater returns the layout's root because attach is false; that root is what bind
        // needs. addView attaches it afterwards only when attachToParent is true, which requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.price_to_from_range_seek_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PriceToFromRangeSeekBarBinding bind(View rootView) {
        int id;
        // Each lookup that returns null breaks out with id set to the failed id. If price_from is
        // present but price_to is absent, range_seek_bar is never searched and the message names
        // price_to.
        missingId: {
            id = R.id.price_from;
            TextInputEditText priceFrom = ViewBindings.findChildViewById(rootView, id);
            if (priceFrom == null) {
                break missingId;
            }
            id = R.id.price_to;
            TextInputEditText priceTo = ViewBindings.findChildViewById(rootView, id);
            if (priceTo == null) {
                break missingId;
            }
            id = R.id.range_seek_bar;
            // This assignment is an unchecked generic cast. A view that is not a RangeSeekBar
            // still throws ClassCastException here.
            RangeSeekBar<Number> rangeSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (rangeSeekBar == null) {
                break missingId;
            }
            // The root cast is checked last, so a non-LinearLayout root throws ClassCastException
            // only after all three children were found.
            return new PriceToFromRangeSeekBarBinding((LinearLayout) rootView, priceFrom, priceTo, rangeSeekBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
