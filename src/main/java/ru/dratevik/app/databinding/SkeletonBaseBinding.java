/*
 * Wraps a ShimmerFrameLayout root with no child views bound; bind only casts the given view, so it
 * must already be that type, and getRoot returns it as a View.
 */
package ru.dratevik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class SkeletonBaseBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  public SkeletonBaseBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonBaseBinding bind(@NonNull View view) {
    return new SkeletonBaseBinding((ShimmerFrameLayout) view);
  }
}
