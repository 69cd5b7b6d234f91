/*
 * Holds the views of a discount header list item, a FrameLayout root and one text view, and
 * returns that root from getRoot so callers can attach it.
 */
package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class DiscountHeaderViewHolderBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final AppCompatTextView headerText;

  public DiscountHeaderViewHolderBinding(FrameLayout rootView,
      AppCompatTextView headerText) {
    this.rootView = rootView;
    this.headerText = headerText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
