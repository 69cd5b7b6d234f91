/*
 * Wraps the root ConstraintLayout of item_product_choose; inflate builds that layout and bind only
 * casts the root, with no child lookups that could fail.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemProductChooseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemProductChooseBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductChooseBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // A parent passed here only shapes the layout params; addView attaches, so attachToParent true
    // with a null parent throws.
    View root = inflater.inflate(R.layout.item_product_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductChooseBinding bind(@NonNull View rootView) {
    // Because there are no child lookups, the only possible failure is a ClassCastException for a
    // root that is not a ConstraintLayout.
    return new ItemProductChooseBinding((ConstraintLayout) rootView);
  }
}
