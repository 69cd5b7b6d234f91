package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The layout root is itself a TextView, so rootView and getRoot() refer to the same text view.
 */
public final class ItemLayoutProductTitleDialogBundleItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemLayoutProductTitleDialogBundleItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
