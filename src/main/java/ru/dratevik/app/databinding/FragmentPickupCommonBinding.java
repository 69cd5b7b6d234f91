/*
 * Wraps an already inflated FragmentContainerView as the root of a view binding; it has no inflate
 * or bind method, so callers construct it directly with that container.
 */
package ru.dratevik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentPickupCommonBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  public FragmentPickupCommonBinding(@NonNull FragmentContainerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
