/*
 * Binds the fragment_splash_container layout, whose root must be a FrameLayout, and exposes that
 * root as the binding's only view. inflate always inflates without attaching. It adds the view to
 * the parent only when attachToParent is true, then hands the view to bind, which rejects null.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import ru.dratevik.app.R;

public final class FragmentSplashContainerBinding implements ViewBinding {
  public final FrameLayout rootView;

  public FragmentSplashContainerBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentSplashContainerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_splash_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSplashContainerBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other view type fails here with ClassCastException.
    return new FragmentSplashContainerBinding((FrameLayout) rootView);
  }
}
