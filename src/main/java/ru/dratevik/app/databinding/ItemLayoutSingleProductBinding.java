package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Product card views are reached through the nested productCards binding rather than through
 * fields on this class.
 */
public final class ItemLayoutSingleProductBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LayoutProductCardsBinding productCards;

  public ItemLayoutSingleProductBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutProductCardsBinding productCards) {
    this.rootView = rootView;
    this.productCards = productCards;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
