/*
 * Gives typed access to the profile controls layout: a LinearLayout root holding two text views
 * used as delete-account and logout controls. Both inflate overloads create the view tree and pass
 * its root to bind. bind resolves delete_acc first and logout second, and throws if either is
 * absent. Callers read the public fields after binding.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

public final class ProfileControlsViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deleteAcc;

  @NonNull
  public final TextView logout;

  private ProfileControlsViewHolderBinding(@NonNull LinearLayout rootView, @NonNull TextView deleteAcc, @NonNull TextView logout) {
    this.rootView = rootView;
    this.deleteAcc = deleteAcc;
    this.logout = logout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileControlsViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileControlsViewHolderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches the root when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.profile_controls_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileControlsViewHolderBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so the exception after the block names
    // exactly the view that was missing.
    missingId: {
      id = R.id.delete_acc;
      TextView deleteAcc = ViewBindings.findChildViewById(rootView, id);
      if (deleteAcc == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      // Both children were found; the cast throws if the root is not a LinearLayout.
      return new ProfileControlsViewHolderBinding((LinearLayout) rootView, deleteAcc, logout);
    }
    // Only reached via break; getResourceName turns the integer ID into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
