/*
 * Links the fragment_onboarding_update layout to a single ImageView under a FrameLayout root.
 * inflate builds the tree and passes its root to bind. bind throws a NullPointerException naming
 * the id if the ImageView is not found.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.dratevik.app.R;

public final class FragmentOnboardingUpdateBinding implements ViewBinding {
  /**
   * The root type is FrameLayout, so bind's cast fails with ClassCastException for any other top
   * element.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView illustration;

  private FragmentOnboardingUpdateBinding(@NonNull FrameLayout rootView, @NonNull ImageView illustration) {
    this.rootView = rootView;
    this.illustration = illustration;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes the parent to the inflater for layout params while keeping the returned view as the
   * layout root.
   */
  @NonNull
  public static FragmentOnboardingUpdateBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding_update, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingUpdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, id can hold nothing but R.id.illustration when the break is taken.
      id = R.id.illustration;
      ImageView illustration = ViewBindings.findChildViewById(rootView, id);
      if (illustration == null) {
        break missingId;
      }

      return new FragmentOnboardingUpdateBinding((FrameLayout) rootView, illustration);
    }
    // The resource name of the missing id is placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
