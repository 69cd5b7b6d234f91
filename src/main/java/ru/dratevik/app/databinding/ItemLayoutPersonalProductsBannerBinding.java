/*
 * Wraps a LinearLayout root for the personal products banner; bind only casts the given view and
 * finds no children.
 */
package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemLayoutPersonalProductsBannerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemLayoutPersonalProductsBannerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutPersonalProductsBannerBinding bind(@NonNull View rootView) {
    // A root of any other type fails here with ClassCastException.
    return new ItemLayoutPersonalProductsBannerBinding((LinearLayout) rootView);
  }
}
