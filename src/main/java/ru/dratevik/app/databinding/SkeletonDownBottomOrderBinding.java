package ru.dratevik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Another shimmer placeholder. Only the ShimmerFrameLayout root is held, so no child lookups are
 * needed.
 */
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
}
