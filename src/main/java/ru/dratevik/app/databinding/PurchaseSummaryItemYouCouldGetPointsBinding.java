package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a summary item with a ConstraintLayout root. pointsText is the one TextView exposed
 * to callers.
 */
public final class PurchaseSummaryItemYouCouldGetPointsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView pointsText;

  public PurchaseSummaryItemYouCouldGetPointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView pointsText) {
    this.rootView = rootView;
    this.pointsText = pointsText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
