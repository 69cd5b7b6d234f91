/*
 * Binds a layout whose root is itself a TextView, so bind needs no child lookup and both fields
 * point to the same view.
 */
package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemLayoutProductTitleDialogBundleItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * The root TextView (id tv_title), under the name its id gives it.
   */
  @NonNull
  public final TextView tvTitle;

  public ItemLayoutProductTitleDialogBundleItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
    this.tvTitle = rootView;
  }

  @NonNull
  public static ItemLayoutProductTitleDialogBundleItemBinding bind(@NonNull View rootView) {
    // An explicit null check gives a NullPointerException with the message rootView, ahead of the
    // cast, which throws ClassCastException for a root that is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemLayoutProductTitleDialogBundleItemBinding((TextView) rootView);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
