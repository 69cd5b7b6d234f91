/*
 * Inflates or binds the skeleton_down_bottom_order layout, whose root is a ShimmerFrameLayout with
 * no child views kept. Both inflate overloads end in bind, which neither looks up children nor
 * checks for null; it only casts the root.
 */
package ru.dratevik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import ru.dratevik.app.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class SkeletonDownBottomOrderBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  public SkeletonDownBottomOrderBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonDownBottomOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonDownBottomOrderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params only; attaching is left to addView when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.skeleton_down_bottom_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonDownBottomOrderBinding bind(@NonNull View rootView) {
    // A root that is not a ShimmerFrameLayout fails here with ClassCastException.
    return new SkeletonDownBottomOrderBinding((ShimmerFrameLayout) rootView);
  }
}
