package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * This binding holds only the root FrameLayout. getRoot returns that same instance every time.
 */
public final class FragmentSplashContainerBinding implements ViewBinding {
  public final FrameLayout rootView;

  public FragmentSplashContainerBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
