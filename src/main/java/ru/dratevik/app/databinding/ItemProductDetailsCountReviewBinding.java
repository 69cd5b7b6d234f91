package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * getRoot() returns the frame. The count text given at construction cannot be read back from this
 * binding.
 */
public final class ItemProductDetailsCountReviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  // Only the root view is kept; the text view is accepted but not stored.
  public ItemProductDetailsCountReviewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView countReviewText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
