/*
 * Binds a FrameLayout root with no child views of interest and exposes it through rootView and
 * getRoot; bind rejects a null view, then casts it.
 */
package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SpaceViewHolderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public SpaceViewHolderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SpaceViewHolderBinding bind(@NonNull View rootView) {
    // Needed because casting null would succeed and leave rootView null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new SpaceViewHolderBinding((FrameLayout) rootView);
  }
}
