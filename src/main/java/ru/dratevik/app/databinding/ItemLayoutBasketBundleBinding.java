/*
 * Binds a basket bundle item whose root is a TextView. bind casts the root and stores it as both
 * rootView and bundleText, so there is no id lookup, and the only failure is a ClassCastException
 * on a root that is not a TextView.
 */
package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemLayoutBasketBundleBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView bundleText;

  public ItemLayoutBasketBundleBinding(@NonNull TextView rootView, @NonNull TextView bundleText) {
    this.rootView = rootView;
    this.bundleText = bundleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutBasketBundleBinding bind(@NonNull View rootView) {
    TextView bundleText = (TextView) rootView;
    return new ItemLayoutBasketBundleBinding(bundleText, bundleText);
  }
}
