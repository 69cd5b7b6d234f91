/*
 * Binds the dialog_fragment_success_update_profile layout, a LinearLayout with one required
 * button. Inflation runs from the one-argument inflate through the three-argument one to bind.
 * bind finds the button and builds the binding, or reports the missing ID.
 */
package ru.dratevik.app.databinding;

import ru.dratevik.app.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogFragmentSuccessUpdateProfileBinding implements ViewBinding {
    public final Button button;

    public final LinearLayout root;

    public DialogFragmentSuccessUpdateProfileBinding(
            LinearLayout rootView,
            Button button2
    ) {
        this.root = rootView;
        this.button = button2;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

  @NonNull
  public static DialogFragmentSuccessUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSuccessUpdateProfileBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the inflated layout root rather than the
    // parent. The optional addView follows.
    View root = inflater.inflate(R.layout.dialog_fragment_success_update_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSuccessUpdateProfileBinding bind(@NonNull View rootView) {
    int id;
    // A missing button breaks out of this block to the shared throw below, with id set to
    // R.id.button.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new DialogFragmentSuccessUpdateProfileBinding((LinearLayout) rootView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
