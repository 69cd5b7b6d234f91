/*
 * Binds the filter range row: a LinearLayout root holding a PriceToAndFromRangeSeekBar, a custom
 * view from the app's own package, under id price_range_seek_bar. inflate creates and optionally
 * attaches the row, then calls bind. bind finds the seek bar and builds the holder, or throws a
 * NullPointerException with the id's resource name.
 */
package ru.dratevik.app.databinding;

import ru.dratevik.app.R;
import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.dratevik.app.common.android.ui.view.customview.PriceToAndFromRangeSeekBar;

public final class ItemLayoutFiltersRangeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PriceToAndFromRangeSeekBar priceRangeSeekBar;

  public ItemLayoutFiltersRangeBinding(@NonNull LinearLayout rootView,
      @NonNull PriceToAndFromRangeSeekBar priceRangeSeekBar) {
    this.rootView = rootView;
    this.priceRangeSeekBar = priceRangeSeekBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutFiltersRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutFiltersRangeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_layout_filters_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutFiltersRangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.price_range_seek_bar;
      // The lookup result takes the variable's type, so a view with this id but of another class
      // fails here with ClassCastException rather than the missing-id error.
      PriceToAndFromRangeSeekBar priceRangeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (priceRangeSeekBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemLayoutFiltersRangeBinding((LinearLayout) rootView, priceRangeSeekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
