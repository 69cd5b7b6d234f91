package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Wraps a LinearLayout whose rating row is bound as a nested RatingSmilesLineWhiteBinding rather
 * than as a plain view.
 */
public final class OrderExperienceRatingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RatingSmilesLineWhiteBinding ratingSmilesLine;

  public OrderExperienceRatingBinding(@NonNull LinearLayout rootView,
      @NonNull RatingSmilesLineWhiteBinding ratingSmilesLine) {
    this.rootView = rootView;
    this.ratingSmilesLine = ratingSmilesLine;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
