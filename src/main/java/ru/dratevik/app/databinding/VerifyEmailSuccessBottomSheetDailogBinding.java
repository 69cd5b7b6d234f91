/*
 * Inflates or binds the verify_email_success_bottom_sheet_dailog layout, a linear layout whose one
 * required child is confirmButton. Both inflate overloads end in bind. bind looks the button up by
 * the confirm_button id and throws with that id's resource name if it is absent. Otherwise it
 * casts the root and builds the binding.
 */
package ru.dratevik.app.databinding;

import ru.dratevik.app.R;
import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class VerifyEmailSuccessBottomSheetDailogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found through the confirm_button id; it is the only child bind requires.
   */
  @NonNull
  public final Button confirmButton;

  public VerifyEmailSuccessBottomSheetDailogBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmButton) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyEmailSuccessBottomSheetDailogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyEmailSuccessBottomSheetDailogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only lends layout params here; the root is attached by addView when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.verify_email_success_bottom_sheet_dailog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyEmailSuccessBottomSheetDailogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      return new VerifyEmailSuccessBottomSheetDailogBinding((LinearLayout) rootView, confirmButton);
    }
    // Reached only when the button lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
