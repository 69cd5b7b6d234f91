package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.dratevik.app.common.android.ui.view.customview.PriceToAndFromRangeSeekBar;

/**
 * Holds the price range seek bar and its LinearLayout root. Both are stored as passed, and getRoot
 * returns the LinearLayout.
 */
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
}
