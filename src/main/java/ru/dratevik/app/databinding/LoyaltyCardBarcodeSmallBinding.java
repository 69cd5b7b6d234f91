package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the CardView root and the ImageView barcode. Both are supplied by the caller, and nothing
 * is looked up here.
 */
public final class LoyaltyCardBarcodeSmallBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView barcode;

  public LoyaltyCardBarcodeSmallBinding(@NonNull CardView rootView, @NonNull ImageView barcode) {
    this.rootView = rootView;
    this.barcode = barcode;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
