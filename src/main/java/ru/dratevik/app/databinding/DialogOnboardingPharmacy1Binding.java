/*
 * Binds a FrameLayout root holding three ImageViews, onboarding1 to onboarding3, a MaterialButton
 * next and an ImageView closeBtn. bind resolves those five views in that order and throws on the
 * first one missing; both inflate overloads end in bind.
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
import com.google.android.material.button.MaterialButton;
import ru.dratevik.app.R;

public final class DialogOnboardingPharmacy1Binding implements ViewBinding {
    /**
     * Public and typed as FrameLayout, so callers needing FrameLayout methods can read it directly
     * instead of casting the View returned by getRoot.
     */
    public final FrameLayout root;

    public final ImageView onboarding1;

    public final ImageView onboarding2;

    public final ImageView onboarding3;

    public final MaterialButton next;

    public final ImageView closeBtn;

    /**
     * Public, so any caller may build a binding from views it already holds. Unlike bind, this
     * constructor does no lookup and no check that the views are present.
     */
    public DialogOnboardingPharmacy1Binding(
            FrameLayout rootView,
            ImageView onboarding1,
            ImageView onboarding2,
            ImageView onboarding3,
            MaterialButton next,
            ImageView closeBtn
    ) {
        this.root = rootView;
        this.onboarding1 = onboarding1;
        this.onboarding2 = onboarding2;
        this.onboarding3 = onboarding3;
        this.next = next;
        this.closeBtn = closeBtn;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

  @NonNull
  public static DialogOnboardingPharmacy1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnboardingPharmacy1Binding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inside this static method, root is a local View, not the field of the same name.
    View root = inflater.inflate(R.layout.dialog_onboarding_pharmacy_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnboardingPharmacy1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.onboarding1;
      ImageView onboarding1 = ViewBindings.findChildViewById(rootView, id);
      if (onboarding1 == null) {
        break missingId;
      }

      id = R.id.onboarding2;
      ImageView onboarding2 = ViewBindings.findChildViewById(rootView, id);
      if (onboarding2 == null) {
        break missingId;
      }

      id = R.id.onboarding3;
      ImageView onboarding3 = ViewBindings.findChildViewById(rootView, id);
      if (onboarding3 == null) {
        break missingId;
      }

      id = R.id.next;
      MaterialButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // Only a FrameLayout root passes this cast; all five children were found by this point.
      return new DialogOnboardingPharmacy1Binding((FrameLayout) rootView, onboarding1, onboarding2, onboarding3, next, closeBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
