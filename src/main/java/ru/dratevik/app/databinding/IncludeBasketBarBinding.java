/*
 * Gives typed access to the include_basket_bar layout: a LinearLayout root with two TextViews and
 * a skeletonBasketToolbar view. inflate builds the tree and hands its root to bind. bind finds the
 * three children by id in order and throws NullPointerException naming the first absent one.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

public final class IncludeBasketBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBasketBarRegion;

  @NonNull
  public final TextView tvBasketBarClear;

  /**
   * Typed as plain View, so any view class with this id passes bind without a class check.
   */
  @NonNull
  public final View skeletonBasketToolbar;

  /**
   * Private; bind is the only creator, so all three fields are non-null.
   */
  private IncludeBasketBarBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBasketBarRegion, @NonNull TextView tvBasketBarClear, @NonNull View skeletonBasketToolbar) {
    this.rootView = rootView;
    this.tvBasketBarRegion = tvBasketBarRegion;
    this.tvBasketBarClear = tvBasketBarClear;
    this.skeletonBasketToolbar = skeletonBasketToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBasketBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBasketBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach is false here so the call returns the layout root for bind; attaching happens
    // afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.include_basket_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBasketBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the current lookup, so when tvBasketBarRegion is present but tvBasketBarClear is
      // not, the message names tvBasketBarClear.
      id = R.id.tvBasketBarRegion;
      TextView tvBasketBarRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvBasketBarRegion == null) {
        break missingId;
      }
      id = R.id.tvBasketBarClear;
      TextView tvBasketBarClear = ViewBindings.findChildViewById(rootView, id);
      if (tvBasketBarClear == null) {
        break missingId;
      }
      id = R.id.skeletonBasketToolbar;
      View skeletonBasketToolbar = ViewBindings.findChildViewById(rootView, id);
      if (skeletonBasketToolbar == null) {
        break missingId;
      }
      // Throws ClassCastException if the included layout's root is not a LinearLayout.
      return new IncludeBasketBarBinding((LinearLayout) rootView, tvBasketBarRegion, tvBasketBarClear, skeletonBasketToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
